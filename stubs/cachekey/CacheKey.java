// Stand-in for Fresco's CacheKey under a renamed package: the key of a cached image.
package cachekey;

public interface CacheKey {
}
