/*
 * Drives one of three sheet-related behaviours, chosen by which constructor built the object and
 * recorded in kind, with target and callback holding what that kind needs. Kind 0 keeps an
 * inflated subtitle binding and shows it in an alert dialog whose slider starts at the current
 * subtitle size. Kinds 1 and 2 wrap a bottom or side sheet behavior. postWhenAttached stores a
 * state and queues callback as a Runnable on the sheet's view at most once, tracked by posted.
 * pendingState and posted are shared between the dialog path, the posting path and the callbacks
 * given this object.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.OoOoO0OoO0o0oOoO_2;

import app.ui.binding.SubtitleDialogBinding;

import com.google.android.material.bottomsheet.BottomSheetAccessor;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.sidesheet.SideSheetAccessor;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.qianx624.android.tw.R;

import compat.ViewAnimators;

import host.ActivityHost;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import app.tasks.TaskRunnable;

public final class SheetController {
    /**
     * Latest state given to postWhenAttached, or the slider value set when the dialog is shown.
     */
    public int pendingState;
    /**
     * Set once callback has been queued. Nothing in this class clears it.
     */
    public boolean posted;
    // 0: subtitle dialog, 1: bottom sheet, 2: side sheet
    public int kind;
    public final Object target;
    public final Object callback;

    public SheetController(Fragment owner) {
        kind = 0;
        this.target = owner;
        callback = SubtitleDialogBinding.inflate(LayoutInflater.from(owner.getContext()));
    }

    public final void showDialog() {
        SubtitleDialogBinding binding;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder((binding = (SubtitleDialogBinding) this.callback).root
                .getContext());
        builder.setTitle(R.string.player_subtitle);
        Dialog dialog = builder.setView(binding.root)
                .setPositiveButton(R.string.dialog_positive, new RemoteExecutionDialog(this, 0))
                .setNegativeButton(R.string.dialog_negative, new RemoteExecutionDialog(this, 1)).create();
        // A zero dim amount leaves the screen behind the dialog undimmed.
        dialog.getWindow().setDimAmount(0.0F);
        dialog.show();
        // Sets the slider and pendingState to the same current subtitle size.
        binding.slider.setValue(pendingState = OoOoO0OoO0o0oOoO_2.subtitleSize());
        // The change listener is attached only when posted is already true.
        if (posted) {
            binding.slider.addOnChangeListener(new PostRunnable(1, this));
        }
    }

    // Remembers the state and posts the callback once while the sheet's view is attached
    public final void postWhenAttached(int state) {
        int kind = this.kind;
        Object callback = this.callback;
        Object target = this.target;
        // Kind 1 takes the bottom-sheet branch. Every other kind, 0 included, takes the default
        // branch and casts target to SideSheetBehavior.
        switch (kind) {
            case 1:
                {
                    BottomSheetBehavior behavior = (BottomSheetBehavior) target;
                    Reference viewRef = BottomSheetAccessor.getViewRef(behavior);
                    // With no view reference or a cleared one, the call does nothing and the state
                    // is not stored.
                    if (viewRef != null && viewRef.get() != null) {
                        // The state is stored on every call, but the post happens only once. Calls
                        // with 3 and then 4 while posted is true leave one queued runnable and
                        // pendingState 4.
                        this.pendingState = state;
                        if (!posted) {
                            View view = (View) BottomSheetAccessor.getViewRef(behavior).get();
                            Runnable runnable = (Runnable) callback;
                            WeakHashMap animators = ViewAnimators.animatorMap;
                            // Runs callback on the view's next animation frame.
                            ViewCompat.postOnAnimation(view, runnable);
                            posted = true;
                        }
                    }
                    return;
                }
            default:
                {
                    SideSheetBehavior behavior = (SideSheetBehavior) target;
                    Reference viewRef = SideSheetAccessor.getViewRef(behavior);
                    if (viewRef != null && viewRef.get() != null) {
                        this.pendingState = state;
                        if (!posted) {
                            View view = (View) SideSheetAccessor.getViewRef(behavior).get();
                            Runnable runnable = (Runnable) callback;
                            WeakHashMap animators = ViewAnimators.animatorMap;
                            ViewCompat.postOnAnimation(view, runnable);
                            posted = true;
                        }
                    }
                    return;
                }
        }
    }

    public SheetController(androidx.fragment.app.FragmentActivity activity) {
        kind = 0;
        // The cast throws ClassCastException if the activity does not implement ActivityHost.
        target = (ActivityHost) activity;
        callback = SubtitleDialogBinding.inflate(LayoutInflater.from(activity));
    }

    public SheetController(BottomSheetBehavior behavior) {
        kind = 1;
        target = behavior;
        callback = new androidx.activity.SettleStep(15, this);
    }

    /**
     * The int argument is ignored and the result matches the single-argument bottom-sheet
     * constructor.
     */
    public SheetController(BottomSheetBehavior behavior, int unused) {
        this(behavior);
    }

    public SheetController(SideSheetBehavior behavior) {
        kind = 2;
        target = behavior;
        // Side-sheet kind: postWhenAttached queues this runnable, which is built with this
        // controller.
        callback = new TaskRunnable(6, this);
    }
}
