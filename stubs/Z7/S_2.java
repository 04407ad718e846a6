// Stand-in for Firebase Analytics (obfuscated measurement, Z7.S_2): the task that starts the upload manager a.
package Z7;

public class S_2 {
    public final u1_2 a;

    public S_2(u1_2 manager) {
        this.a = manager;
    }
}
