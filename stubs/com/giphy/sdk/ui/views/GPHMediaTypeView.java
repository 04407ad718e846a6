// Stand-in for the Giphy UI SDK's media type selector view (a plain view).
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GPHMediaTypeView extends FrameLayout {
    public GPHMediaTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSearchFocused(boolean focused) {
    }

    public void setKeyboardOpen(boolean open) {
    }
}
