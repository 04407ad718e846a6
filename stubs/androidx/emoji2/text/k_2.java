// Stand-in for emoji2's background-load callback (obfuscated k): hands the result on to the wrapped callback, then shuts the loading executor down.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import emojidata.EmojiMetadata;
import emojiload.LoaderCallback;

public class k_2 implements LoaderCallback {
    private final LoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public k_2(LoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(EmojiMetadata metadata) {
        try {
            callback.onLoaded(metadata);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
