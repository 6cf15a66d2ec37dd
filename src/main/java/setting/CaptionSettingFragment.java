package setting;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listener.LongClickHandler;
import app.ui2.LazyFragment;

import viewbinding.ViewBinding;

/**
 * The caption setting; a long press opens the system's caption settings while it is on.
 */
public class CaptionSettingFragment extends LazyFragment {

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        TextView caption = new TextView(layoutInflater.getContext());
        // Kind 4 selects the caption action in the shared long-click handler.
        caption.setOnLongClickListener(new LongClickHandler(4, this));
        // The lambda is the binding, and its root is the caption view itself.
        return () -> caption;
    }
}
