// Stand-in for a Fresco drawee controller under its obfuscated name: o() releases it (nothing is held here).
package a3;

public class c_2 {
    public void o() {
    }
}
