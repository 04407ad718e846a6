// Stand-in for androidx.core WindowInsetsCompat's builder for API 29 and up (obfuscated, Q.s0_2).
package Q;

public class s0_2 extends u0_2 {
}
