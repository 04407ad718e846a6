// Stand-in for emoji2's EmojiTextWatcher (obfuscated, k0.i): watches an EditText; the text passes through unchanged here.
package k0;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class i implements TextWatcher {
    public final EditText editText;

    public i(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
