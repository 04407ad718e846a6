// Stand-in for a library object (not identified) under a renamed package that updates itself when asked.
package lifecycled;

public interface Lifecycled {
    void update();
}
