package content;

import android.os.Bundle;
import android.support.v4.media.oOoOo0o0OoO0Oo0o_2;

/**
 * Receives content an input method commits (androidx.core's OnCommitContentListener); true when it
 * was taken.
 */
public interface ContentCommitListener {

    boolean commitContent(oOoOo0o0OoO0Oo0o_2 content, int flags, Bundle opts);
}
