// Stand-in for Google data transport (obfuscated schedule callback, X5.e_2): told when scheduling an event failed.
package X5;

public interface e_2 {
    void b(Exception error);
}
