/*
 * Shows a toast of a string resource looked up through the app instance.
 */
package toast;

import app.ui.binding.MultiHolder;

import com.fongmi.android.tv.App;

/**
 * Toasts by resource id.
 */
public final class Toasts {

    public static void show(int resId) {
        MultiHolder.showToast(App.instance.getString(resId));
    }
}
