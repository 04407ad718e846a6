// Stand-in for an R8-merged holder in Fresco's package; b is the shared splash dialog.
package com.facebook.imagepipeline.nativecode;

import android.app.Dialog;

public class c_2 {
    public static Dialog b;
}
