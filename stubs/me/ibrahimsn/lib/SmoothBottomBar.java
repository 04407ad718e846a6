// Stand-in for me.ibrahimsn.lib.SmoothBottomBar: a row of tab labels; the active index is highlighted and a tap
// selects a tab and tells the listener.
package me.ibrahimsn.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import navigation.ItemSelectedListener;

public class SmoothBottomBar extends LinearLayout {

    private ItemSelectedListener onItemSelectedListener;

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Labels come from a text array; the library parses a menu XML with icons.
        CharSequence[] labels = attrs == null ? null
                : context.getResources().getTextArray(attrs.getAttributeResourceValue(null, "menu", 0));
        for (int i = 0; labels != null && i < labels.length; i++) {
            TextView item = new TextView(context);
            item.setText(labels[i]);
            item.setGravity(Gravity.CENTER);
            final int index = i;
            item.setOnClickListener(v -> select(index));
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        setItemActiveIndex(0);
    }

    public void setItemActiveIndex(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == index ? Color.WHITE : Color.LTGRAY);
        }
    }

    public void setItemSelectedListener(ItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private void select(int index) {
        setItemActiveIndex(index);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(index);
        }
    }
}
