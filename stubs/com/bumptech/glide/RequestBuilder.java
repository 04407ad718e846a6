// Stand-in for Glide's RequestBuilder: holds the URL, placeholder and memory-cache choice of one load, under the public names and the obfuscated ones (m, l, f, s, C, B).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.manager.h_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RequestBuilder {
    private final Glide glide;
    private final Context context;
    private Class<?> resourceClass;
    String model;
    Drawable placeholder;
    int placeholderId;
    boolean skipMemoryCache;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> resourceClass, Context context) {
        this.glide = glide;
        this.context = context;
        this.resourceClass = resourceClass;
    }

    // The decode type, e.g. RequestManager.DECODE_TYPE_BITMAP.
    public RequestBuilder apply(Class<?> decodeType) {
        this.resourceClass = decodeType;
        return this;
    }

    public RequestBuilder load(String url) {
        this.model = url;
        return this;
    }

    public RequestBuilder placeholder(Drawable drawable) {
        this.placeholder = drawable;
        this.placeholderId = 0;
        return this;
    }

    public RequestBuilder placeholder(int resourceId) {
        this.placeholderId = resourceId;
        this.placeholder = null;
        return this;
    }

    // placeholder(Drawable)
    public RequestBuilder m(Drawable drawable) {
        return placeholder(drawable);
    }

    // placeholder(int)
    public RequestBuilder l(int resourceId) {
        return placeholder(resourceId);
    }

    // Fetched data is always kept on disk; every strategy the app names does that.
    public RequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        // The strategy is dropped in this stub, unlike Glide, which stores it in the request's
        // options.
        return this;
    }

    // diskCacheStrategy
    public RequestBuilder f(DiskCacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    // skipMemoryCache
    public RequestBuilder s(boolean skip) {
        this.skipMemoryCache = skip;
        return this;
    }

    /**
     * This returns nothing in this stub, unlike Glide, which returns the view target and applies a
     * transformation matching the view's scale type.
     */
    public void into(ImageView view) {
        glide.load(this, view);
    }

    // into(ImageView)
    public void C(ImageView view) {
        into(view);
    }

    // into(target, options): the target gets onResourceReady(resource, transition) or onLoadFailed(placeholder).
    public void B(h_2 target, RequestBuilder options) {
        // The options argument is ignored and the target never gets onLoadStarted in this stub;
        // Glide calls onLoadStarted with the placeholder when the load begins.
        glide.load(this, bitmap -> {
            if (bitmap == null) {
                invoke(target, "onLoadFailed", 1, placeholder != null ? placeholder : placeholderDrawable());
            } else if (Bitmap.class.equals(resourceClass)) {
                invoke(target, "onResourceReady", 2, bitmap);
            } else {
                invoke(target, "onResourceReady", 2, new BitmapDrawable(context.getResources(), bitmap));
            }
        });
    }

    private Drawable placeholderDrawable() {
        return placeholderId != 0 ? context.getDrawable(placeholderId) : null;
    }

    // Targets are the app's own type, so their callback is looked up by name.
    private static void invoke(Object target, String name, int arity, Object argument) {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == arity) {
                Object[] args = new Object[arity];
                args[0] = argument;
                try {
                    method.invoke(target, args);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new IllegalStateException(cause);
                }
                return;
            }
        }
    }
}
