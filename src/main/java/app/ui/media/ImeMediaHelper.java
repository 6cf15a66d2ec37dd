package app.ui.media;

import android.media.MediaParser;
import android.view.inputmethod.EditorInfo;

import androidx.media3.exoplayer.source.mediaparser.InputReaderAdapterV30;

import java.io.IOException;

/**
 * Static wrappers around platform calls.
 */
public abstract class ImeMediaHelper {

    /** Passes the text around the cursor to the input method. */
    public static void setSurroundingText(EditorInfo editorInfo, CharSequence surroundingText) {
        // Offset 0 states that the given text starts at the beginning of the editor's full text.
        editorInfo.setInitialSurroundingSubText(surroundingText, 0);
    }

    /** Lets the parser consume the next part of the input. */
    public static void advance(MediaParser parser, InputReaderAdapterV30 input)
            throws IOException {
        parser.advance(input);
    }
}
