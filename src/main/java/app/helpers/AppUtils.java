/*
 * Static helpers for Android screens: status-bar colouring, date parsing and formatting, opening
 * URLs, posting alerts to the UI thread, and showing or hiding views by a yyyyMMdd end date.
 * openUrl checks for Chrome's custom tabs service first and falls back to WebViewActivity. The
 * alert methods all go through runSafelyOnUi, which drops the request when the activity is null or
 * going away. Mutable static fields hold values shared with other callers.
 */
package app.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import app.compat.ContextUtils;
import app.holder2.MultiTask;
import app.params.ColorParams;
import app.results.ResultHandler;
import app.tabs.TabsBuilder;

import com.dorrebex.aima.Activities.WebViewActivity;
import com.dorrebex.aima.Models.UserModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;

public abstract class AppUtils {

    public static UserModel currentUser;
    public static String descriptionText;

    public static String labelText;

    public static String dateText;
    public static double amountOne;
    public static double amountTwo;

    /**
     * Sets a fixed colour resource on the status bar and switches to the light style, so status
     * bar icons draw dark.
     */
    public static void setFragmentStatusBar(FragmentActivity activity) {
        // clear FLAG_TRANSLUCENT_STATUS flag:
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(activity.getResources().getColor(2131100602));
        // setSystemUiVisibility replaces every existing visibility flag with only the
        // light-status-bar flag.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * statusBar is a colour resource id; flags are reset to 0 so status bar icons draw light,
     * unlike in setFragmentStatusBar.
     */
    public static void setActivityStatusBar(Activity activity, int statusBar) {
        // clear FLAG_TRANSLUCENT_STATUS flag:
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(activity.getResources().getColor(statusBar));

        window.getDecorView().setSystemUiVisibility(0);
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string in the default time zone into epoch milliseconds,
     * returning -1 when the text does not match the pattern.
     */
    public static long parseDateMillis(String sDate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date date = sdf.parse(sDate);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1; // Failed to parse
        }
    }

    /**
     * Reads sDate in the given pattern and writes it as "dd LLL yyyy", with month text in the
     * default locale. Any failure returns sDate unchanged.
     */
    public static String reformatDate(String pattern, String sDate) {
        try {
            // Parse the original date string
            SimpleDateFormat inputFormat = new SimpleDateFormat(pattern);
            Date date = inputFormat.parse(sDate);

            // Format the date into the shown format
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd LLL yyyy");
            return outputFormat.format(date);
        } catch (Exception e) {
            return sDate;
        }
    }

    /**
     * Returns today shifted by month months as yyyyMMdd digits; a negative count moves back, and
     * plusMonths trims the day to the last valid day of the target month.
     */
    public static String formatFutureDate(int month) {
        LocalDate today = LocalDate.now();
        LocalDate futureDate = today.plusMonths(month);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd");

        return futureDate.format(formatter);
    }

    /**
     * True only if the Chrome package answers the custom tabs service action, which openUrl
     * requires before opening a custom tab.
     */
    public static boolean isChromeInstalled(Context context) {
        Intent customTabsServiceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        customTabsServiceIntent.setPackage("com.android.chrome");

        return !context.getPackageManager().queryIntentServices(customTabsServiceIntent, 0).isEmpty();
    }

    public static void openInChromeTab(Activity activity, String sURL) {
        TabsBuilder builder = new TabsBuilder(7);
        ((ColorParams) builder.colorParams).toolbarColor = ContextUtils.getColor(activity, 2131099685) | Color.BLACK;

        // The built result carries the launch intent in first and its options bundle in second.
        ResultHandler buildIntent = builder.build();

        Uri uri = Uri.parse(sURL);
        Intent intent = (Intent) buildIntent.first;
        intent.setData(uri);
        Bundle options = (Bundle) buildIntent.second;

        ContextUtils.startActivity(activity, intent, options);
    }

    public static void openUrl(Activity activity, String sURL) {
        if (isChromeInstalled(activity)) openInChromeTab(activity, sURL);
        else {
            // Without Chrome, the URL goes to WebViewActivity under the extra key "provide".
            Intent intent = new Intent(activity.getApplicationContext(), WebViewActivity.class);
            intent.putExtra("provide", sURL);
            activity.startActivity(intent);
        }
    }


    public static void runSafelyOnUi(Activity activity, String title, String message, String buttonText) {

        // Returns early for a null, finishing or destroyed activity, so no UI work is queued for a
        // screen that is going away.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        activity.runOnUiThread(
                new MultiTask(activity, title, message, buttonText, 7));

    }

    public static void showAlert(Activity activity, String title, String message, String buttonText) {
        runSafelyOnUi(activity, title, message, buttonText);
    }

    public static void showAlertDialog(Context context, String title, String message, String buttonText) {
        // context must be an Activity, or this cast throws.
        runSafelyOnUi((Activity) context, title, message, buttonText);
    }

    /** Shows the verified badge while verified is set and its end date (yyyyMMdd) has not passed. */
    public static void setVerifiedBadge(View badge, int verified, int verifiedValid) {
        setVisibleIfValid(badge, verified, verifiedValid);
    }

    public static void applyVerifiedBadge(View badge, int verified, int verifiedValid) {
        setVisibleIfValid(badge, verified, verifiedValid);
    }

    public static void setVisibleIfValid(View targetView, int promo, int promoEndDate) {

        // Today's date as an int of yyyyMMdd digits; because of that digit order, integer
        // comparison matches date order.
        int todayDate = Integer.parseInt(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")));
        // Hidden when promo is 0 or the end date is before today; an end date equal to today's
        // value still shows the view, and the day before hides it.
        if (promo == 0 || promoEndDate < todayDate) {
            targetView.setVisibility(View.GONE);
        } else {
            targetView.setVisibility(View.VISIBLE);
        }
    }
}
