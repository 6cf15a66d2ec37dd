/*
 * One class covers several roles, told apart by variant. The constructors that take views store
 * player control views of differing types in untyped Object fields. The no-argument constructor
 * (variant 6) reuses the same fields as the state of a once-a-second clock. getRoot casts rootView
 * to RelativeLayout for variant 1 and to LinearLayout for every other value, so the variant must
 * match the view actually stored. For the clock, setFormat, setCallback and setViews fill
 * rootView, backView and rotateView, and start schedules a Holder built on this object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.qianx624.android.tw.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import holder.Holder;

import util.PathVisitor;
import util.TickCallback;
import viewbinding.ViewBinding;

public final class PlayerControlBinding implements ViewBinding {

    /**
     * Typed Object because it holds a LinearLayout, a RelativeLayout or, in clock use, a
     * SimpleDateFormat, depending on which constructor and setters ran.
     */
    public Object rootView;

    /**
     * Every branch performs the same cast, so any variant returns rootView as a LinearLayout. A
     * rootView of any other type throws ClassCastException.
     */
    public LinearLayout getLayout() {
        switch (this.variant) {
        default:
            return (LinearLayout) this.rootView;
        case 2:
            return (LinearLayout) this.rootView;
        case 4:
            return (LinearLayout) this.rootView;
        case 3:
            return (LinearLayout) this.rootView;
        case 0:
            return (LinearLayout) this.rootView;
        }
    }

    public Object backView;
    /**
     * In clock use this holds the running Timer, which start replaces and cancelTimer stops; the
     * constructors that take views store a view here instead.
     */
    public Object timer;
    public Object rotateView;
    public final Object lockView;

    /**
     * The fields do not follow the parameter names here: linearLayout goes into rotateView, and
     * the rotateView argument goes into timer.
     */
    public PlayerControlBinding(LinearLayout layout, ImageView backView, ImageView lockView, LinearLayout linearLayout,
            ImageView rotateView, int variant) {
        this.variant = variant;
        rootView = layout;
        this.backView = backView;
        this.lockView = lockView;
        this.rotateView = linearLayout;
        timer = rotateView;
    }

    public PlayerControlBinding(RelativeLayout layout, ShapeableImageView backView, TextView rotateView, TextView timer,
            TextView lockView) {
        this.variant = 1;
        rootView = layout;
        this.backView = backView;
        this.rotateView = rotateView;
        this.timer = timer;
        this.lockView = lockView;
    }

    public PlayerControlBinding(LinearLayout layout, ImageView backView, CustomRecyclerView timer, ImageView lockView,
            TextView rotateView) {
        this.variant = 3;
        rootView = layout;
        this.backView = backView;
        this.timer = timer;
        this.lockView = lockView;
        this.rotateView = rotateView;
    }

    // Which constructor built this binding; decides the type of the root view
    public final int variant;

    /**
     * Looks up back, lock and rotate in that order, reassigning id before each lookup, so the
     * exception names the first view that is missing. The root is cast to LinearLayout and passed
     * both as the layout and as the fourth argument, with variant 5. Through that constructor, the
     * rotate ImageView ends up in timer and the root again in rotateView.
     */
    public static PlayerControlBinding bind(View rootView) {
        int id;
        id = R.id.back;
        ImageView back = (ImageView) PathVisitor.findChildViewById(id, rootView);
        if (back != null) {
            id = R.id.lock;
            ImageView lock = (ImageView) PathVisitor.findChildViewById(id, rootView);
            if (lock != null) {
                LinearLayout root = (LinearLayout) rootView;
                id = R.id.rotate;
                ImageView rotate = (ImageView) PathVisitor.findChildViewById(id, rootView);
                if (rotate != null) {
                    return new PlayerControlBinding(root, back, lock, root, rotate, 5);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
        case 1:
            return (RelativeLayout) this.rootView;
        default:
            return getLayout();
        }
    }

    /**
     * Clock setup: lockView holds a Date and rotateView an empty ArrayList that setViews appends
     * to. rootView, backView and timer stay null until their setters or start run.
     */
    public PlayerControlBinding() {
        this.variant = 6;
        lockView = new Date();
        rotateView = new ArrayList();
    }

    /**
     * Clock (variant 6): the pattern each tick formats the time with, kept in rootView.
     */
    public PlayerControlBinding setFormat(String pattern) {
        rootView = new SimpleDateFormat(pattern, Locale.getDefault());
        return this;
    }

    /**
     * Clock (variant 6): told on each tick, kept in backView.
     */
    public PlayerControlBinding setCallback(TickCallback callback) {
        backView = callback;
        return this;
    }

    /**
     * Clock (variant 6): the TextViews that show the time, kept in the list in rotateView.
     */
    public PlayerControlBinding setViews(TextView... views) {
        ((List<TextView>) rotateView).addAll(Arrays.asList(views));
        return this;
    }

    /**
     * Clock (variant 6): starts a Timer, kept in timer, that posts a tick to the main thread every
     * second, the first at once.
     */
    public PlayerControlBinding start() {
        // Cancelling first means repeated start calls leave only one Timer running. A cancelled
        // Timer accepts no new tasks, so a fresh Timer is made each time.
        cancelTimer();
        // Passing true makes the Timer's thread a daemon, so it does not keep the process alive.
        Timer myTimer = new Timer(true);
        timer = myTimer;
        myTimer.schedule(new Holder(this), 0, 1000);
        return this;
    }

    /**
     * Does nothing while timer is null, as before the first start in clock use. Timer.cancel may
     * be called more than once.
     */
    public void cancelTimer() {
        Timer myTimer = (Timer) timer;
        if (myTimer != null) {
            myTimer.cancel();
        }
    }
}
