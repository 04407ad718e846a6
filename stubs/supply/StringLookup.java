// Stand-in for a string lookup by name with a second key (library unknown).
package supply;

public interface StringLookup {
    String lookup(String name, String key);
}
