// Stand-in for emoji2's FontRequestMetadataLoader (obfuscated o): a = context, d = lock, f = executor, h = callback; c() fetches the font from the provider, a() cleans up. The load itself is the app's task (app.tasks.TaskRunnable kind 28, LOAD_EMOJI_FONT), where R8 moved it.
package androidx.emoji2.text;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.FontRequest;
import android.provider.FontsContract;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import emojiload.LoaderCallback;
import fontrequest.FontFetchResult;

public class o_2 implements i {
    private static final String LOAD_TASK = "app.tasks.TaskRunnable";
    private static final int LOAD_EMOJI_FONT = 28;

    public final Context a;
    public final Object d = new Object();
    public Executor f;
    public LoaderCallback h;

    private final FontRequest request;
    private ThreadPoolExecutor ownExecutor;

    public o_2(Context context, FontRequest request) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.request = request;
    }

    // load
    @Override
    public void d(LoaderCallback callback) {
        synchronized (d) {
            h = callback;
            if (f == null) {
                ownExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque<>(),
                        runnable -> new Thread(runnable, "emojiCompat"));
                ownExecutor.allowCoreThreadTimeOut(true);
                f = ownExecutor;
            }
            f.execute(this::runLoad);
        }
    }

    private void runLoad() {
        Runnable load;
        try {
            load = (Runnable) Class.forName(LOAD_TASK).getConstructor(Object.class, int.class).newInstance(this, LOAD_EMOJI_FONT);
        } catch (ReflectiveOperationException | LinkageError e) {
            LoaderCallback callback;
            synchronized (d) {
                callback = h;
            }
            if (callback != null) {
                callback.onFailed(e);
            }
            a();
            return;
        }
        load.run();
    }

    // Fetches the font the request names; throws when the provider doesn't answer with one.
    public FontFetchResult c() {
        FontsContract.FontFamilyResult result;
        try {
            result = FontsContract.fetchFonts(a, null, request);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
        if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContract.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return new FontFetchResult(fonts[0]);
    }

    // Drops the callback and the executor, shutting down one this loader made itself.
    public void a() {
        synchronized (d) {
            h = null;
            if (ownExecutor != null) {
                ownExecutor.shutdown();
            }
            ownExecutor = null;
            f = null;
        }
    }
}
