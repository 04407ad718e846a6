// Stand-in for Glide's RequestManagerRetriever: one request manager per context.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.l_2;

import java.util.Map;
import java.util.WeakHashMap;

public class RequestManagerRetriever {
    private final Glide glide;
    private final Map<Context, RequestManager> managers = new WeakHashMap<>();

    public RequestManagerRetriever(Glide glide) {
        this.glide = glide;
    }

    // get(context)
    public RequestManager c(Context context) {
        // Each context gets its own manager and a null context is not rejected in this stub; Glide
        // throws IllegalArgumentException on null and uses the application's manager off the main
        // thread.
        synchronized (managers) {
            RequestManager manager = managers.get(context);
            if (manager == null) {
                manager = new l_2(glide, context);
                managers.put(context, manager);
            }
            return manager;
        }
    }
}
