// Stand-in for emoji2's TextView helper wrapper: holds the TextView it works on.
package text;

import android.widget.TextView;

public class TextViewWrapper {
    public final TextView textView;

    public TextViewWrapper(TextView textView) {
        this.textView = textView;
    }
}
