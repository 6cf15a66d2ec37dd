package androidx.appcompat.widget;

import app.ui2.BaseActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Map;

/**
 * The video info dialog: its title, then the URL and the request headers one to a
 * line.
 */
public class InfoDialog {

    public final BaseActivity activity;
    public CharSequence title;
    public String url;
    private final StringBuilder headers = new StringBuilder();

    public InfoDialog(BaseActivity activity) {
        this.activity = activity;
    }

    /** Adds the headers. */
    public void addHeaders(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Each header starts with a newline, so the message is the URL followed by one header
            // per line: url "u" and header a=1 give "u\na: 1". Headers from repeated calls add up.
            headers.append('\n').append(entry.getKey()).append(": ").append(entry.getValue());
        }
    }

    /** Shows it. */
    public void show() {
        // A null url or title shows as the text null.
        new MaterialAlertDialogBuilder(activity).setTitle(title).setMessage(url + headers).show();
    }
}
