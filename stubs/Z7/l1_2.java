// Stand-in for Firebase Analytics (obfuscated measurement, Z7.l1_2): a session step run when the app goes to the background (plain stand-in).
package Z7;

public class l1_2 {
    public void a() {
    }
}
