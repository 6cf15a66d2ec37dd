package floating;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import popup.PopupHolder;

/**
 * The floating player window; popup is the dialog it shows in, once it does.
 */
public class FloatingView extends FrameLayout {

    /**
     * Null until the window is first shown in a dialog.
     */
    public PopupHolder popup;

    /** Fades the window to half opacity, so it rests over the app without hiding it. */
    public final Runnable hideTask = () -> setAlpha(0.5f);

    /**
     * The (Context, AttributeSet) constructor lets the view be inflated from a layout.
     */
    public FloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
