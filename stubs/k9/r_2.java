// Stand-in for Gson's ObjectConstructor (obfuscated, k9.r_2): r() builds a new instance.
package k9;

public interface r_2<T> {
    T r();
}
