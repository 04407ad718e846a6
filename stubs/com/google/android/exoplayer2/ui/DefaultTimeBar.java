// Stand-in for ExoPlayer's DefaultTimeBar (UI): a plain view; d(boolean) is the obfuscated stopScrubbing.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DefaultTimeBar extends View {
    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void d(boolean canceled) {
    }
}
