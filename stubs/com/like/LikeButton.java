// Stand-in for LikeButton: a star icon that a tap turns on or off (when enabled), telling its listener.
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import toggle.ToggleListener;

public class LikeButton extends FrameLayout {
    private final ImageView icon;
    private boolean liked;
    private ToggleListener listener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showState();
        setOnClickListener(view -> toggle());
    }

    public void setLiked(Boolean liked) {
        this.liked = Boolean.TRUE.equals(liked);
        showState();
    }

    public void setOnLikeListener(ToggleListener listener) {
        this.listener = listener;
    }

    private void toggle() {
        if (!isEnabled()) {
            return;
        }
        liked = !liked;
        showState();
        if (listener != null) {
            if (liked) {
                listener.onToggledOn();
            } else {
                listener.onToggledOff();
            }
        }
    }

    private void showState() {
        // Always uses the platform's star drawables and never animates, whereas the library draws
        // configurable like icons and animates each change.
        icon.setImageResource(liked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        setSelected(liked);
    }
}
