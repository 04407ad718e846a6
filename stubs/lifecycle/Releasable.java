// Stand-in for a library's release hook under a renamed package.
package lifecycle;

public interface Releasable {
    void release();
}
