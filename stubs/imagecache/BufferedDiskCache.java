// Stand-in for Fresco's BufferedDiskCache under a renamed package: there is no disk cache here, so writing does
// nothing.
package imagecache;

import cachekey.CacheKey;

import image.EncodedImage;

public class BufferedDiskCache {
    public final StagingArea stagingArea = new StagingArea();

    public void writeToDiskCache(CacheKey key, EncodedImage image) {
    }
}
