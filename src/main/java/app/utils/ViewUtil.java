package app.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Flag 0 hides the keyboard whether it was shown explicitly or implicitly.
 */
public final class ViewUtil {

    /** Closes the soft keyboard of the view's window. */
    public static void hideKeyboard(View view) {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
