package content;

import android.os.Bundle;
import android.support.v4.media.CompatWrapper;

/**
 * Receives content an input method commits (androidx.core's OnCommitContentListener); true when it
 * was taken.
 */
public interface ContentCommitListener {

    /**
     * flags and opts are passed through as the input method gave them.
     */
    boolean commitContent(CompatWrapper content, int flags, Bundle opts);
}
