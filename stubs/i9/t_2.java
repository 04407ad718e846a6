// Stand-in for Gson's JsonIOException (obfuscated, i9.t_2).
package i9;

public class t_2 extends RuntimeException {
    public t_2(String message) {
        super(message);
    }
}
