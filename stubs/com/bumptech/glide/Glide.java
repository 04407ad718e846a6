// Stand-in for Glide: fetches an image URL off the main thread, decodes it with BitmapFactory and sets it on the ImageView; the placeholder stays when the URL can't be fetched or decoded.
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class Glide {
    private static final String TAG = "Glide";
    private static final int TIMEOUT_MS = 10000;
    private static volatile Glide instance;

    private final Context context;
    private final RequestManagerRetriever retriever;
    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LruCache<String, Bitmap> memoryCache;
    private final File diskCacheDir;
    // The request each view waits for; an older one that finishes later is dropped.
    private final Map<ImageView, Object> viewRequests = new WeakHashMap<>();

    private Glide(Context context) {
        this.context = context;
        this.retriever = new RequestManagerRetriever(this);
        this.executor = Executors.newFixedThreadPool(2, runnable -> {
            Thread thread = new Thread(runnable, "glide-source");
            thread.setDaemon(true);
            return thread;
        });
        int maxKb = (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 1024 / 8);
        this.memoryCache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return Math.max(1, value.getByteCount() / 1024);
            }
        };
        // The folder has no size limit; Glide's default disk cache is trimmed to 250 MB.
        this.diskCacheDir = new File(context.getCacheDir(), "image_manager_disk_cache");
    }

    public static Glide get(Context context) {
        if (instance == null) {
            synchronized (Glide.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new Glide(app != null ? app : context);
                }
            }
        }
        return instance;
    }

    public static RequestManager with(Context context) {
        return b(context).c(context);
    }

    public static RequestManagerRetriever b(Context context) {
        return get(context).retriever;
    }

    public static RequestManager g(Context context) {
        return with(context);
    }

    void load(RequestBuilder request, ImageView view) {
        Object token = new Object();
        synchronized (viewRequests) {
            viewRequests.put(view, token);
        }
        String url = request.model;
        // A null model shows the placeholder; Glide prefers a fallback, then an error drawable,
        // when the request has them.
        if (url == null || url.isEmpty()) {
            setPlaceholder(request, view);
            return;
        }
        if (!request.skipMemoryCache) {
            Bitmap cached = memoryCache.get(url);
            if (cached != null) {
                view.setImageDrawable(new BitmapDrawable(view.getResources(), cached));
                return;
            }
        }
        setPlaceholder(request, view);
        // Sizes are read now, so a view not yet laid out gives 0 and a full-size decode; Glide
        // waits for layout before loading.
        int width = view.getWidth();
        int height = view.getHeight();
        fetch(request, width, height, bitmap -> {
            synchronized (viewRequests) {
                if (viewRequests.get(view) != token) {
                    return;
                }
                viewRequests.remove(view);
            }
            if (bitmap != null) {
                view.setImageDrawable(new BitmapDrawable(view.getResources(), bitmap));
            }
        });
    }

    void load(RequestBuilder request, Consumer<Bitmap> onReady) {
        String url = request.model;
        if (url == null || url.isEmpty()) {
            onReady.accept(null);
            return;
        }
        Bitmap cached = request.skipMemoryCache ? null : memoryCache.get(url);
        if (cached != null) {
            onReady.accept(cached);
            return;
        }
        fetch(request, 0, 0, onReady);
    }

    // A load still running for the view is dropped when it finishes.
    void clear(ImageView view) {
        synchronized (viewRequests) {
            viewRequests.remove(view);
        }
        // Leaves the view empty; Glide's clear shows the request's placeholder instead.
        view.setImageDrawable(null);
    }

    private void setPlaceholder(RequestBuilder request, ImageView view) {
        if (request.placeholder != null) {
            view.setImageDrawable(request.placeholder);
        } else if (request.placeholderId != 0) {
            view.setImageResource(request.placeholderId);
        }
    }

    // Runs the fetch and decode on the pool; the result (null on failure) is handed over on the main thread.
    private void fetch(RequestBuilder request, int width, int height, Consumer<Bitmap> onDone) {
        String url = request.model;
        boolean useMemoryCache = !request.skipMemoryCache;
        executor.execute(() -> {
            Bitmap bitmap = null;
            try {
                byte[] data = readDiskCache(url);
                boolean fromSource = data == null;
                if (fromSource) {
                    data = readSource(url);
                }
                bitmap = decode(data, width, height);
                if (bitmap == null) {
                    Log.w(TAG, "Could not decode the image at " + url);
                } else {
                    // Every fetched source is written, local files included; Glide's default
                    // strategy keeps only remote data on disk.
                    if (fromSource) {
                        writeDiskCache(url, data);
                    }
                    if (useMemoryCache) {
                        memoryCache.put(url, bitmap);
                    }
                }
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "Load failed for " + url + ": " + e);
            }
            Bitmap result = bitmap;
            mainHandler.post(() -> onDone.accept(result));
        });
    }

    private byte[] readSource(String url) throws IOException {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Waits up to 10 s to connect and per read; Glide's fetcher defaults to 2.5 s.
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // HttpURLConnection won't follow redirects between http and https; Glide follows
            // redirects itself, up to five.
            connection.setInstanceFollowRedirects(true);
            try {
                int code = connection.getResponseCode();
                if (code / 100 != 2) {
                    throw new IOException("HTTP " + code);
                }
                try (InputStream in = connection.getInputStream()) {
                    return readAll(in);
                }
            } finally {
                connection.disconnect();
            }
        }
        if (scheme == null) {
            try (InputStream in = new FileInputStream(url)) {
                return readAll(in);
            }
        }
        if (ContentResolver.SCHEME_FILE.equals(scheme) || ContentResolver.SCHEME_CONTENT.equals(scheme)
                || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("No stream for " + url);
            }
            try (InputStream source = in) {
                return readAll(source);
            }
        }
        throw new IOException("Unsupported scheme: " + scheme);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // Decodes at the smallest power-of-two reduction that still covers the target size.
    private static Bitmap decode(byte[] data, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (width > 0 && height > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int sample = 1;
            // Only power-of-two sampling is done: a 4000x3000 image for a 500x500 view stops at
            // sample 4, giving 1000x750; Glide's Downsampler also scales toward the target size.
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
        }
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    private File diskCacheFile(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(diskCacheDir, name + ".0");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] readDiskCache(String url) {
        File file = diskCacheFile(url);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    private void writeDiskCache(String url, byte[] data) {
        if (!diskCacheDir.isDirectory() && !diskCacheDir.mkdirs()) {
            return;
        }
        File file = diskCacheFile(url);
        File tmp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(data);
        } catch (IOException e) {
            tmp.delete();
            return;
        }
        if (!tmp.renameTo(file)) {
            tmp.delete();
        }
    }
}
