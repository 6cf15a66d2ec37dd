/*
 * Multi-purpose callback whose behavior depends on what holder contains: each method casts holder
 * to the type it needs, so an instance works only with the methods that match the object it was
 * built with. Menu selection switches MainActivity pages, barcode results go to a host's handler,
 * and dispatch offers events to a chain of handlers. The swipe constructor only configures the
 * behavior passed to it and leaves holder null.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.emoji2.text.DanmakuTimer;

import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.MainActivity;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.qianx624.android.tw.R;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.chain.Chain;
import app.date.DateFormats;
import app.dispatch.Dispatcher;
import app.event.Event;
import app.handler.Handler;
import app.task.TaskDispatcher;
import app.util.Host;

public class SearchCallback implements MenuBuilder.Callback, BarcodeCallback, org.chromium.base.oOoOoOoOoOoOoO0o_2 {

    public Object holder;

    // The type code picks which shared object this instance holds.
    public SearchCallback(int type) {
        // Any other type code leaves holder null.
        if (type == 9) {
            holder = new ByteArrayOutputStream();
        } else if (type == 12) {
            holder = new SimpleDateFormat[DateFormats.FORMATS.length];
        } else if (type == 14) {
            holder = new ConcurrentHashMap<>();
        }
    }

    // Offers the event to each handler in turn until one consumes it.
    public final boolean dispatch(Event event, int code, boolean flag) {
        Dispatcher dispatcher = (Dispatcher) holder;
        Chain chain = dispatcher.chain;
        DanmakuTimer helper = dispatcher.helper;
        boolean consumed = false;
        // Null handlers are skipped, and the first handler that returns true stops the loop.
        for (Handler handler : chain.registry.handlers) {
            if (handler == null)
                continue;
            boolean result = handler.handle(event, code, helper, flag, chain);
            // State is copied after every call and before the result check, so it reflects the
            // last handler that ran.
            event.state = chain.current.value;
            if (result) {
                consumed = true;
                break;
            }
        }
        if (consumed) {
            // Only a consumed event has its flag cleared; otherwise the event stays as the last
            // handler left it and false is returned.
            event.setFlag(false);
            return true;
        }
        return false;
    }

    @Override
    public final void possibleResultPoints(List items) {
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        ((NavigationHost) holder).getClass();
        Navigator navigator = ((NavigationHost) holder).navigator;
        boolean handled = false;
        // With no navigator the method returns false.
        if (navigator != null) {
            MainActivity controller = (MainActivity) navigator;
            boolean result;
            // Tapping the item that is already selected changes nothing and ends up counted as
            // handled.
            if (controller.bottomBar.bottomNav.getSelectedItemId() != item.getItemId()) {
                if (item.getItemId() == R.id.vod) {
                    controller.pager.setCurrentItem(0);
                    result = true;
                } else if (item.getItemId() == R.id.setting) {
                    controller.pager.setCurrentItem(1);
                    result = true;
                } else if (item.getItemId() == R.id.live) {
                    LiveActivity.start(controller);
                    result = false;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
            // The result is inverted here: switching to vod or setting returns false, while live,
            // unknown or reselected items return true.
            if (!result)
                handled = true;
        }
        return handled;
    }

    public SearchCallback(SwipeDismissBehavior behavior) {
        // Both distances already lie inside 0 to 1, so the clamps leave 0.1 and 0.6 unchanged.
        behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        behavior.setSwipeDirection(0);
    }

    public SearchCallback(Object holder) {
        this.holder = holder;
    }
    /**
     * Pauses the host's session and beeps or vibrates before posting the result to the host's
     * handler as a task.
     */
    @Override
    public final void barcodeResult(BarcodeResult bipInfo) {
        ((Host) holder).session.pause();
        ((Host) holder).vibrator.playBeepSoundAndVibrate();
        ((Host) holder).handler.post(new TaskDispatcher(this, bipInfo, 27));
    }
}
