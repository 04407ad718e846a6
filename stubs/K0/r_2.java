// Stand-in for the obfuscated object (K0.r_2) that K0.t_2.d acts on through e().
package K0;

public interface r_2 {
    void e();
}
