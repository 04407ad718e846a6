// Stand-in for Firebase Analytics (obfuscated measurement, Z7.w1_2): a task holding the upload manager a.
package Z7;

public class w1_2 {
    public u1_2 a;
}
