package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that shows its content, a progress or an empty state.
 */
public class ProgressLayout extends FrameLayout {

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** State 1 shows the content; any other state (3: an empty result) hides it. */
    public void setState(int state) {
        for (int i = 0; i < getChildCount(); i++) {
            // All children share one visibility. For example, state 3 hides every child.
            getChildAt(i).setVisibility(state == 1 ? VISIBLE : GONE);
        }
    }
}
