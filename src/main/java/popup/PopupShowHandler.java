package popup;

import android.content.Context;
import android.widget.AutoCompleteTextView;

import com.google.android.material.internal.CheckableImageButton;

/**
 * A dropdown's end icon: checked while the popup of its text view shows; popupShowing keeps the last
 * state read.
 */
public final class PopupShowHandler extends CheckableImageButton {

    public final AutoCompleteTextView textView;
    /**
     * The last state read, so it can lag behind the text view's popup.
     */
    public boolean popupShowing;

    public PopupShowHandler(Context context, AutoCompleteTextView textView) {
        super(context);
        this.textView = textView;
    }
}
