// Stand-in for Material TextInputLayout: a vertical layout whose first row holds the EditText child (d) and the end part (c).
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {

    public final EndCompoundLayout c;
    public EditText d;
    private final LinearLayout inputRow;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        c = new EndCompoundLayout(context);
        inputRow.addView(c, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        super.addView(inputRow, -1, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            if (d != null) {
                throw new IllegalArgumentException("a TextInputLayout holds one EditText");
            }
            d = (EditText) child;
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            inputRow.addView(child, inputRow.indexOfChild(c), rowParams);
        } else {
            super.addView(child, index, params);
        }
    }
}
