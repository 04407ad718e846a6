// Stand-in for kotlin-reflect's NoLookupLocation, with the one location used.
package lookup;

public enum LookupOrigin {
    FROM_JAVA_LOADER
}
