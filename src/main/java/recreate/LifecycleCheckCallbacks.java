/*
 * Activity lifecycle callbacks bound to one activity, with a slot for the token of the activity
 * being relaunched. Every callback is empty, so registering it changes no lifecycle behaviour.
 */
package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered while an activity is relaunched by reflection: it is handed the activity's token.
 */
public final class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * The activity these callbacks were made for; inside each callback, the activity parameter
     * shadows it.
     */
    public final Activity activity;
    public Object currentlyRecreatingToken;

    public LifecycleCheckCallbacks(Activity activity) {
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
