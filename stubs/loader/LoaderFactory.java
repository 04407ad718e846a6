// Stand-in for Glide's ModelLoaderFactory.
package loader;

public interface LoaderFactory {
    Loader createLoader(LoaderRegistry registry);

    void teardown();
}
