// Stand-in for the Giphy UI SDK's GiphySearchBar: an input with clear and search buttons; R is the keyboard state.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import gifpicker.KeyboardState;

public class GiphySearchBar extends LinearLayout {
    public KeyboardState R = KeyboardState.CLOSED;
    public final EditText searchInput;
    public final ImageView clearSearchBtn;
    public final ImageView performSearchBtn;

    public GiphySearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchInput = new EditText(context);
        clearSearchBtn = new ImageView(context);
        performSearchBtn = new ImageView(context);
        addView(searchInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(clearSearchBtn);
        addView(performSearchBtn);
    }

    public void setKeyboardState(dialog.KeyboardState state) {
        R = KeyboardState.valueOf(state.name());
    }

    public void hideKeyboard() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
    }
}
