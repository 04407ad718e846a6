// Stand-in for Material's Snackbar: a bar holding the inflated row, added to its parent while the queue (emoji.EmojiMetadata) shows it.
package snackbar;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import emoji.EmojiMetadata;

import java.util.ArrayList;
import java.util.List;

public class MessageBar {
    // Material's snackbarButtonStyle and snackbarTextViewStyle; this app's theme defines neither.
    public static final int[] themeAttrs = new int[2];

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final ViewGroup contentContainer;
    public int duration;
    public boolean hasAction;
    public final AccessibilityManager accessibilityManager;
    public final BarCallback target;

    private final ViewGroup parent;
    private final List<DismissCallback> callbacks = new ArrayList<>();

    public MessageBar(Context context, ViewGroup parent, View content, View contentViewCallback) {
        this.parent = parent;
        this.contentContainer = new FrameLayout(context);
        this.contentContainer.addView(content);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.target = new BarCallback() {
            @Override
            public void show() {
                MAIN.post(MessageBar.this::showView);
            }

            @Override
            public void dismiss(int event) {
                MAIN.post(() -> hideView(event));
            }
        };
    }

    /**
     * Unlike Material's Snackbar, which ignores a null callback, this stub adds it, and hideView
     * then throws when the loop reaches it.
     */
    public MessageBar addCallback(DismissCallback callback) {
        callbacks.add(callback);
        return this;
    }

    private void showView() {
        if (contentContainer.getParent() == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    android.view.Gravity.BOTTOM);
            parent.addView(contentContainer, params);
        }
        EmojiMetadata.getInstance().onShown(target);
    }

    private void hideView(int event) {
        if (contentContainer.getParent() == parent) {
            parent.removeView(contentContainer);
        }
        EmojiMetadata.getInstance().onDismissed(target);
        // Callbacks run in the order they were added, while Material's Snackbar runs them newest
        // first.
        for (DismissCallback callback : callbacks) {
            callback.onDismissed(this, event);
        }
    }
}
