// Stand-in for a shrunk Material helper class (datepicker.f_2); l is the null check put before a call on an object.
package com.google.android.material.datepicker;

import java.util.Objects;

public class f_2 {

    public static void l(Object value) {
        Objects.requireNonNull(value);
    }
}
