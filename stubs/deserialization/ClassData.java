// Stand-in for kotlin-reflect's ClassData: the deserialized data of one class.
package deserialization;

public final class ClassData {
}
