// Stand-in for the rich-link library's RichLinkViewSyrano: the link-preview card, here a plain vertical layout.
package com.syrano.richlink;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RichLinkViewSyrano extends LinearLayout {
    public RichLinkViewSyrano(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public RichLinkViewSyrano(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
