// Stand-in for the Giphy UI SDK sheet whose binding holds a label and its scrolling content.
package gifpicker;

import android.view.View;
import android.widget.TextView;

public class BottomSheetHolder {
    public Binding view;

    public static class Binding {
        public TextView contentLabel;
        public View content;
    }
}
