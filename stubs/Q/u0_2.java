// Stand-in for androidx.core WindowInsetsCompat.BuilderImpl (obfuscated, Q.u0_2): c(types, insets) sets insets, b() builds.
package Q;

import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class u0_2 {
    private final WindowInsets.Builder builder = new WindowInsets.Builder();

    public void c(int typeMask, I.f_2 insets) {
        builder.setInsets(typeMask, Insets.of(insets.a, insets.b, insets.c, insets.d));
    }

    public D0_2 b() {
        return new D0_2(builder.build());
    }
}
