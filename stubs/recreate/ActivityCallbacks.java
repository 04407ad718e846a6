// Stand-in for androidx ActivityRecreator's lifecycle check callbacks under a renamed package: registered for the activity being recreated; the token of the recreation in progress.
package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Empty callbacks; androidx's track the activity's start and destruction and may queue a stop on
 * pause.
 */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    public Object currentlyRecreatingToken;

    public ActivityCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
