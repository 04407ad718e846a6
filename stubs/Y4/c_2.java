// Stand-in for a library object (not identified; obfuscated Y4.c) whose a() runs later.
package Y4;

public interface c_2 {
    void a();
}
