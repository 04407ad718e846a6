// Stand-in for Firebase Analytics (obfuscated measurement, Z7.D0_2): a task holding the measurement host b.
package Z7;

public class D0_2 {
    public Object b;
}
