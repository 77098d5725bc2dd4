// Stand-in for GSYVideoPlayer's CommonUtil: screen orientation and time formatting.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.res.Configuration;

import java.util.Locale;

public class CommonUtil {
    public static boolean getCurrentScreenLand(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Milliseconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String stringForTime(int timeMs) {
        int seconds = Math.max(0, timeMs) / 1000;
        int h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
