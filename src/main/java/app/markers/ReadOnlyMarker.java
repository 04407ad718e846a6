// Stand-in for the Kotlin marker interface of read-only iterators.
package app.markers;

public interface ReadOnlyMarker {
}
