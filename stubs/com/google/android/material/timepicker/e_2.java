// Stand-in for a shrunk Material time picker class (timepicker.e_2), whose m() a posted runnable calls; nothing in the app builds one.
package com.google.android.material.timepicker;

public class e_2 {

    public void m() {
    }
}
