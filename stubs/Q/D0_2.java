// Stand-in for androidx.core WindowInsetsCompat (obfuscated, Q.D0_2) over the framework WindowInsets: a.f(types) gives the insets of those types; a(), b(), c() are the bottom, left and right system-window insets; f(l, t, r, b) replaces them.
package Q;

import android.graphics.Insets;
import android.view.WindowInsets;

public class D0_2 {
    public final WindowInsets insets;
    public final Impl a;

    public D0_2(WindowInsets insets) {
        this.insets = insets;
        this.a = new Impl(insets);
    }

    public D0_2 f(int left, int top, int right, int bottom) {
        return new D0_2(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }

    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return insets.getSystemWindowInsetRight();
    }

    public static final class Impl {
        private final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public I.f_2 f(int typeMask) {
            Insets value = insets.getInsets(typeMask);
            return I.f_2.b(value.left, value.top, value.right, value.bottom);
        }
    }
}
