/*
 * Returns the resource it is given unchanged, whatever width and height are requested. The
 * stateless shared INSTANCE serves every caller.
 */
package image.transform;

import android.content.Context;

import java.security.MessageDigest;

import loading.ResourceTransform;

import resource.DecodedResource;

public final class IdentityTransformation implements ResourceTransform {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    /**
     * Leaves the digest untouched, so applying this transform adds nothing to a cache key.
     */
    @Override
    public final void updateCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final DecodedResource transform(Context context, DecodedResource resource, int width, int height) {
        return resource;
    }
}
