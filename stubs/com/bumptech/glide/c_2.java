// Stand-in for a helper that R8 placed in Glide's package: D formats a time in milliseconds as a time span relative to now ("5 minutes ago").
package com.bumptech.glide;

import android.text.format.DateUtils;

public class c_2 {
    public static String D(long timeMillis) {
        return DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
