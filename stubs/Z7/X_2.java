// Stand-in for Firebase Analytics (obfuscated measurement, Z7.X_2): the upload manager's network component (plain stand-in).
package Z7;

public class X_2 {
    public X_2(u1_2 manager) {
    }
}
