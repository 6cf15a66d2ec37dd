package res;

/**
 * The appcompat text view attributes and the index of emojiCompatEnabled among them.
 */
public final class Styleable {

    public static final int[] TEXT_VIEW = androidx.appcompat.R.styleable.AppCompatTextView;
    public static final int TEXT_VIEW_EMOJI_COMPAT_ENABLED = androidx.appcompat.R.styleable.AppCompatTextView_emojiCompatEnabled;
}
