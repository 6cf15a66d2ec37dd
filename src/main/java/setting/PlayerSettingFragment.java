/*
 * Builds the player settings screen as a single TextView that shows the stored play speed. Its
 * long press goes to a LongClickHandler of kind 3 for this fragment.
 */
package setting;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listener.LongClickHandler;
import app.ui2.LazyFragment;

import com.github.catvod.utils.Prefs;

import java.util.Locale;

import viewbinding.ViewBinding;

/**
 * The player settings: the play speed, which a long press resets.
 */
public class PlayerSettingFragment extends LazyFragment {

    /** The screen's views. */
    public static final class Binding implements ViewBinding {
        public final TextView speedText;

        Binding(TextView speedText) {
            this.speedText = speedText;
        }

        @Override
        public TextView getRoot() {
            return speedText;
        }
    }

    public Binding binding;

    /** The stored play speed, as shown. */
    public static String getSpeedText() {
        // Reads the "play_speed" preference, 1.0 when unset, with two decimals in the default
        // locale: 1.5 shows as 1.50, or as 1,50 where the comma is the decimal mark.
        return String.format(Locale.getDefault(), "%.2f", Prefs.getFloat("play_speed", 1.0f));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        binding = new Binding(new TextView(layoutInflater.getContext()));
        binding.speedText.setText(getSpeedText());
        binding.speedText.setOnLongClickListener(new LongClickHandler(3, this));
        return binding;
    }
}
