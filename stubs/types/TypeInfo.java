// Stand-in for kotlin-reflect's KotlinType (a class's default type; the copy builder's return type).
package types;

public interface TypeInfo {
}
