package androidx.appcompat.widget;

import app.ui2.BaseActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Map;

/**
 * The video info dialog: oOoOo0O0Oo0o0OoO is its title, OoOo0oO0o0o0oOo0 the URL, then the request
 * headers one to a line.
 */
public class OoOo0o0Oo0oO0o0o_2 {

    public final BaseActivity activity;
    public CharSequence oOoOo0O0Oo0o0OoO;
    public String OoOo0oO0o0o0oOo0;
    private final StringBuilder headers = new StringBuilder();

    public OoOo0o0Oo0oO0o0o_2(BaseActivity activity) {
        this.activity = activity;
    }

    /** Adds the headers. */
    public void oOoOo0O0Oo0o0OoO(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            headers.append('\n').append(entry.getKey()).append(": ").append(entry.getValue());
        }
    }

    /** Shows it. */
    public void oOoOoOo0oO0oO0o0() {
        new MaterialAlertDialogBuilder(activity).setTitle(oOoOo0O0Oo0o0OoO).setMessage(OoOo0oO0o0o0oOo0 + headers).show();
    }
}
