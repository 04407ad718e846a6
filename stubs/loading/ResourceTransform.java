// Stand-in for Glide's Transformation: turns a decoded resource into one of the requested size, and adds its identity to cache keys.
package loading;

import android.content.Context;

import java.security.MessageDigest;

import resource.DecodedResource;

public interface ResourceTransform {
    void updateCacheKey(MessageDigest messageDigest);

    DecodedResource transform(Context context, DecodedResource resource, int width, int height);
}
