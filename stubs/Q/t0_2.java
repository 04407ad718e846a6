// Stand-in for androidx.core WindowInsetsCompat's builder for API 30 and up (obfuscated, Q.t0_2).
package Q;

public class t0_2 extends u0_2 {
}
