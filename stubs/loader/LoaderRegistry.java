// Stand-in for Glide's MultiModelLoaderFactory (parameter type of createLoader).
package loader;

public interface LoaderRegistry {
}
