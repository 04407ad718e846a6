// Stand-in for the source type that app.function2.Mapper applies to (library unknown; type only).
package app.mapping;

/**
 * Declares no members, so any class can implement it just to be accepted where this type is
 * required.
 */
public interface Mappable {
}
