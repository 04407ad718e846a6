// Stand-in for the obfuscated second argument of K0.t_2.d (type only).
package K0;

public interface u_2 {
}
