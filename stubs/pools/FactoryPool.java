// Stand-in for Glide's FactoryPools: a bounded, thread-safe pool whose instances a factory makes.
package pools;

public class FactoryPool {
    private final int size;
    private final Object factory;

    private FactoryPool(int size, Object factory) {
        this.size = size;
        this.factory = factory;
    }

    public static FactoryPool threadSafe(int size, Object factory) {
        // Builds no pool, unlike Glide, which returns a synchronized one.
        return new FactoryPool(size, factory);
    }
}
