// Stand-in for androidx.activity.FullyDrawnReporter (obfuscated p_2): a(p_2) reports the activity fully drawn.
package androidx.activity;

public class p_2 {

    public boolean reported;

    public static void a(p_2 reporter) {
        synchronized (reporter) {
            reporter.reported = true;
        }
    }
}
