// Stand-in for androidx.appcompat Toolbar: the platform toolbar, with the menu host read under its shrunk name W.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.MenuHostHelper;

public class Toolbar extends android.widget.Toolbar {

    public final MenuHostHelper W = new MenuHostHelper();

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
