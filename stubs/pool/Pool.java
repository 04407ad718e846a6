// Stand-in for androidx Pools.SimplePool under a renamed package: keeps up to maxSize released objects for reuse.
package pool;

public class Pool {
    private final Object[] items;

    public Pool(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        items = new Object[maxSize];
    }
}
