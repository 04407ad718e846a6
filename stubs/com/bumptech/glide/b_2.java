// Stand-in for Glide under its obfuscated name: b = getRetriever, e and f = with.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class b_2 {
    public static RequestManagerRetriever b(Context context) {
        return Glide.b(context);
    }

    public static RequestManager e(Context context) {
        return Glide.with(context);
    }

    public static RequestManager f(Context context) {
        return Glide.with(context);
    }
}
