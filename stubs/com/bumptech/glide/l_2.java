// Stand-in for Glide's RequestManager under its obfuscated name: the managers handed out are of this type; c is its lifecycle.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.h_2;

public class l_2 extends RequestManager implements h_2 {
    public final Lifecycle c = new Lifecycle();

    public l_2(Glide glide, Context context) {
        super(glide, context);
    }
}
