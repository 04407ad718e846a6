// Stand-in for kotlin.Function (obfuscated), the marker interface of function types.
package Fa;

public interface a_2 {
}
