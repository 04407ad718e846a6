// Stand-in for Glide's RequestBuilder under its obfuscated name: the builders that load() hands out are of this type.
package com.bumptech.glide;

import android.content.Context;

public class j extends RequestBuilder {
    public j(Glide glide, RequestManager requestManager, Class<?> resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }
}
