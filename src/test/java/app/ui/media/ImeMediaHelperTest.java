/*
 * Tests two static helpers: one fills an EditorInfo's initial surrounding text around its
 * selection, and one forwards an input to MediaParser.advance and lets its IOException through.
 */
package app.ui.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import android.media.MediaParser;
import android.view.inputmethod.EditorInfo;

import androidx.media3.exoplayer.source.mediaparser.InputReaderAdapterV30;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ImeMediaHelperTest {

    @Test
    public void surroundingTextSplitsAtTheCursor() {
        EditorInfo info = new EditorInfo();
        // A collapsed selection at index 2 puts the cursor between b and c in "abcd", so the
        // 10-character limits return "ab" before and "cd" after.
        info.initialSelStart = 2;
        info.initialSelEnd = 2;
        ImeMediaHelper.setSurroundingText(info, "abcd");
        assertEquals("ab", info.getInitialTextBeforeCursor(10, 0).toString());
        assertEquals("cd", info.getInitialTextAfterCursor(10, 0).toString());
    }

    @Test
    public void advancePassesTheInputAndItsFailureOn() throws IOException {
        MediaParser parser = mock(MediaParser.class);
        InputReaderAdapterV30 input = new InputReaderAdapterV30();
        // The first call goes straight through; once the mock throws, the same IOException type
        // must reach the caller.
        ImeMediaHelper.advance(parser, input);
        verify(parser).advance(input);
        doThrow(new IOException("eof")).when(parser).advance(input);
        assertThrows(IOException.class, () -> ImeMediaHelper.advance(parser, input));
    }
}
