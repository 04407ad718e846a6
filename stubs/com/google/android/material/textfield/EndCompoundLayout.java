// Stand-in for Material EndCompoundLayout: the end part of a TextInputLayout row, holding the end icon g.
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class EndCompoundLayout extends LinearLayout {

    // end icon; hidden until an icon is set
    public final ImageButton g;

    public EndCompoundLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        g = new ImageButton(context);
        g.setVisibility(View.GONE);
        addView(g, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
