// Stand-in for Fresco's StagingArea: images waiting to be written to the disk cache. Nothing is staged here
// (see BufferedDiskCache), so there is never an entry to remove.
package imagecache;

import cachekey.CacheKey;

import image.EncodedImage;

public class StagingArea {
    public boolean remove(CacheKey key, EncodedImage image) {
        return false;
    }
}
