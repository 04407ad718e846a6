// Stand-in for Glide's RequestManager: starts and clears image requests for one context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class RequestManager {
    public static final Class<Bitmap> DECODE_TYPE_BITMAP = Bitmap.class;

    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public RequestBuilder load(String url) {
        return new j(glide, this, Drawable.class, context).load(url);
    }

    // load
    public RequestBuilder b(String url) {
        return load(url);
    }

    // Cancels the view's pending load and takes away the image it shows.
    public void clear(View view) {
        // Views other than ImageView are ignored in this stub, unlike Glide, which clears the load
        // tied to any view.
        if (view instanceof ImageView) {
            glide.clear((ImageView) view);
        }
    }
}
