// Stand-in for a gRPC stream wrapper (obfuscated, pa.T_2) holding its listener as a.
package pa;

public class T_2 {
    public y_2 a;
}
