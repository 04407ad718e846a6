// Stand-in for androidx.core WindowInsetsCompat's builder for API 20 and up (obfuscated, Q.r0_2).
package Q;

public class r0_2 extends u0_2 {
}
