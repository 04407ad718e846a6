// Stand-in for emoji2's EmojiEditTextHelper (obfuscated, j7.v_2): a the EditText, b its text watcher.
package j7;

import android.text.TextWatcher;
import android.widget.EditText;

public class v_2 {
    public EditText a;
    public TextWatcher b;
}
