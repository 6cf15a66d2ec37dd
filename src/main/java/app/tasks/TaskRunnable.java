/*
 * Pairs an integer task id with one payload object so that many small posted jobs can share one
 * Runnable class. run() switches on the id, casts the payload to the type that branch expects and
 * forwards it. The branches drive the home screen's rotating keyword, a player clock tick, a
 * toast, side-sheet settling, and popup and text-field upkeep. Others hand payloads to the spider,
 * search, dispatcher, TVCore and network-bridge calls.
 */
package app.tasks;

import android.widget.TextView;

import com.fongmi.android.tv.App;
import com.fongmi.quickjs.crawler.Spider;
import com.google.android.material.carousel.CarouselAccessor;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetAccessor;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.qianx624.android.tw.R;
import com.tvbus.engine.TVCore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import callback.Flags;

import common.Res;

import dispatch.DispatchRunner;
import dispatch.Dispatcher;

import androidx.customview.widget.ViewDragHelper;

import kotlin.jvm.functions.Function0;

import holder.Holder;

import popup.PopupShowHandler;
import popup.ToggleHandler;

import app.ui.dialog.SheetController;

import task.SearchTask;

import util.Regexes;
import util.TickCallback;

import app.ui.binding.MultiHolder;
import app.ui.binding.PlayerControlBinding;
import search.SearchCallback;

import org.chromium.net.AndroidTelephonyManagerBridge;
import org.chromium.net.ProxyChangeListener;

/**
 * Callers must pair each id with the payload type its branch casts to, or run() throws
 * ClassCastException.
 */
public final class TaskRunnable implements Runnable {

    public final int taskId;
    public final Object payload;

    @Override
    public final void run() {
        int task = taskId;
        Object data = payload;
        switch (task) {
            case 0: {
                final HomeActivity holder = (HomeActivity) data;

                // Repeats every 10 seconds and shows a random hot word once enough are loaded.
                App.post(holder.hotRunnable, 10000L);

                // The repost above happens before these checks, so polling continues while the hot
                // list is still loading.
                if (holder.hots.isEmpty()) return;
                if (holder.hots.size() < 10) return;

                // The index falls in 0..9, so only the first ten hot words are ever shown; the
                // size check above keeps get() in range.
                int random = new java.security.SecureRandom().nextInt(10);
                holder.binding.keyword.setText(holder.hots.get(random));

                return;
            }
            case 1: {
                // The binding's fields hold non-view values here: lockView is a Date, backView a
                // TickCallback, rotateView a list of TextViews and rootView a SimpleDateFormat.
                PlayerControlBinding playerControlBinding = (PlayerControlBinding) ((Holder) data).value;
                Object date = playerControlBinding.lockView;
                try {
                    ((Date) date).setTime(System.currentTimeMillis());
                    Object callback = playerControlBinding.backView;
                    if (((TickCallback) callback) != null) {
                        ((TickCallback) callback).onTick();
                    }
                    // Every non-null text view gets the same formatted time; an exception at any
                    // step ends this tick without updating the remaining views.
                    Iterator<TextView> it = ((List<TextView>) playerControlBinding.rotateView).iterator();
                    while (it.hasNext()) {
                        TextView next = it.next();
                        if (next != null) {
                            next.setText(((SimpleDateFormat) playerControlBinding.rootView).format((Date) date));
                        }
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 2: {
                String str = (String) data;
                Pattern pattern = Regexes.PATTERN;
                // The payload string fills the placeholder of the remove_ads_num message shown as
                // a toast.
                MultiHolder.showToast(Res.getFormatted(R.string.remove_ads_num, str));
                return;
            }
            case 3: {
                Spider.execute((Spider) data);
                return;
            }
            case 4: {
                CarouselAccessor.refreshKeylineState((CarouselLayoutManager) data);
                return;
            }
            case 6: {
                SheetController sideSheetDialog = (SheetController) data;
                // The posted flag is cleared first, so it already reads false when
                // postWhenAttached is called below.
                sideSheetDialog.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sideSheetDialog.target;
                ViewDragHelper dragHelper = SideSheetAccessor.getViewDragHelper(sideSheetBehavior);
                // While the drag helper is still settling, this runnable re-posts via postWhenAttached;
                // only once settling ends is the target state applied.
                if (dragHelper == null || !dragHelper.continueSettling(true)) {
                    // After settling ends, the pending state is applied only if the behavior still
                    // reports state 2; otherwise the sheet keeps its current state.
                    if (sideSheetBehavior.getState() == 2) {
                        SideSheetAccessor.setStateInternal(sideSheetBehavior, sideSheetDialog.pendingState);
                    }
                } else {
                    sideSheetDialog.postWhenAttached(sideSheetDialog.pendingState);
                }
                return;
            }
            case 7: {
                ((ToggleHandler) data).toggle(true);
                return;
            }
            case 8: {
                PopupShowHandler popupShowHandler = (PopupShowHandler) data;
                // The popup's visible state is read once and then copied into both the checked
                // state and the popupShowing field, so the two stay in agreement.
                boolean isPopupShowing = popupShowHandler.textView.isPopupShowing();
                popupShowHandler.setChecked(isPopupShowing);
                popupShowHandler.popupShowing = isPopupShowing;
                return;
            }
            case 9: {
                ((TextInputLayout) data).getEditText().requestLayout();
                return;
            }
            case 10: {
                // The SearchCallback's taskId field holds the SearchTask that gets executed.
                SearchTask searchTask = (SearchTask) ((SearchCallback) data).taskId;
                SearchTask.execute(searchTask);
                return;
            }
            case 11: {
                Dispatcher task2 = ((DispatchRunner) data).dispatcher;
                // The scheduled flag is cleared before dispatch() runs, so the flag is already
                // false during the dispatch.
                task2.scheduled = false;
                task2.dispatch();
                return;
            }
            case 12: {
                Function0 action = (Function0) data;
                int i = Flags.STATE;
                action.invoke();
                return;
            }
            case 13: {
                // The payload is passed to a static TVCore method.
                TVCore.oOoOoOoOoOoOoO0o((TVCore) data);
                return;
            }
            case 14: {
                Runnable runnable = (Runnable) data;
                // The priority change is made on whichever thread runs this and remains in effect
                // after the wrapped runnable returns; on Android, higher numbers mean lower
                // priority.
                android.os.Process.setThreadPriority(10);
                runnable.run();
                return;
            }
            case 15: {
                AndroidTelephonyManagerBridge.listen((AndroidTelephonyManagerBridge) data);
                return;
            }
            // Any id without its own case, including 5, reaches this branch, so its payload must
            // be a ProxyChangeListener.
            default: {
                ProxyChangeListener.proxySettingsChanged((ProxyChangeListener) data);
                break;
            }
        }
    }

    /**
     * The id and payload are stored without checks; a mismatch only surfaces when run() casts the
     * payload.
     */
    public TaskRunnable(int taskId, Object data) {
        this.taskId = taskId;
        this.payload = data;
    }
}
