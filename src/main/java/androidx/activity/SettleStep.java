package androidx.activity;

import androidx.customview.widget.ViewDragHelper;

import app.ui.dialog.SheetController;

import com.google.android.material.bottomsheet.BottomSheetAccessor;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A posted step chosen by kind. Kind 15 is one settle step of a bottom sheet, on the SheetController
 * in target that tracks it.
 */
public final class SettleStep implements Runnable {

    public final int kind;
    public final Object target;

    public SettleStep(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Only kind 15 does anything; other kinds return with no effect.
        switch (kind) {
            case 15: {
                SheetController tracker = (SheetController) target;
                // Cleared first, so a new settle step can be posted again, including the repost
                // below.
                tracker.posted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.target;
                // With no drag helper, settling is skipped and only the state check runs.
                ViewDragHelper dragHelper = BottomSheetAccessor.getViewDragHelper(behavior);
                // While the drag helper still settles, the step posts itself again; once it ends, a
                // sheet still settling takes the target state.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.postWhenAttached(tracker.pendingState);
                } else if (behavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
                    BottomSheetAccessor.setStateInternal(behavior, tracker.pendingState);
                }
                return;
            }
        }
    }
}
