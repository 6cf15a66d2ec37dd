/*
 * Tests a small runnable whose constructor picks the action. It can smooth-scroll a RecyclerView,
 * scroll a calendar's month list, set a position on a positioned view, or run a connector's
 * selector loop. The loop runs on the current thread under a temporary name and keeps going while
 * the connector is running.
 */
package ui.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.CalendarMonths;

import org.eclipse.jetty.client.SelectConnector;
import org.eclipse.jetty.util.log.StdErrLog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.buffer.PermissionHost;
import app.ui.PositionedView;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {

    @Test
    public void postedStepsReachTheirTargets() {
        List<Integer> scrolls = new ArrayList<>();
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        // Smooth scrolls go through the layout manager, so overriding it records each target
        // position without any real scrolling.
        list.setLayoutManager(new LinearLayoutManager(list.getContext()) {
            @Override
            public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
                scrolls.add(position);
            }
        });
        // A position plus a RecyclerView smooth-scrolls that list to the position.
        new DispatchTask(4, list).run();
        CalendarMonths calendar = new CalendarMonths();
        calendar.months = list;
        // The same step reaches a calendar through its months list.
        new DispatchTask(6, 1, calendar).run();
        assertEquals(List.of(4, 6), scrolls);

        int[] position = {-1};
        // With a PositionedView, the first argument is the index passed to it.
        new DispatchTask(3, 2, (PositionedView) index -> position[0] = index).run();
        assertEquals(3, position[0]);
    }

    @Test
    public void selectorLoopRunsUnderARenamedThreadUntilTheConnectorStops() {
        String name = Thread.currentThread().getName();
        List<String> selects = new ArrayList<>();
        // The connector reports running until three selects have been made, which ends the loop
        // after exactly three passes.
        SelectConnector connector = new SelectConnector() {
            @Override
            public boolean isRunning() {
                return selects.size() < 3;
            }
        };
        // Slot 0 stays null; the task below is built with 1 as its first argument and uses slot 1.
        connector.selectors = new PermissionHost[]{null, () -> {
            selects.add(Thread.currentThread().getName());
            // The first two selects throw. The loop must survive both and carry on.
            if (selects.size() == 1) throw new IOException("select interrupted");
            if (selects.size() == 2) throw new IllegalStateException("cancelled key");
        }};
        ByteArrayOutputStream warnings = new ByteArrayOutputStream();
        ((StdErrLog) SelectConnector.LOG).setStdErrStream(new PrintStream(warnings));
        new DispatchTask(1, 5, connector).run();
        // During each select, the thread is named after its original name plus " Selector" and the
        // slot index.
        assertEquals(Collections.nCopies(3, name + " Selector1"), selects);
        // The original thread name is restored once the loop ends.
        assertEquals(name, Thread.currentThread().getName());
        String log = warnings.toString();
        // The IllegalStateException is logged as a warning, while the IOException is not.
        assertTrue(log, log.contains("cancelled key") && !log.contains("select interrupted"));

        connector.selectors[1] = () -> {
            throw new LinkageError("selector broken");
        };
        selects.clear();
        // An Error is not caught by the loop and propagates out of run.
        assertThrows(LinkageError.class, () -> new DispatchTask(1, 5, connector).run());
        // Slot 2 is past the two-element array, so the lookup throws. The thread name is still
        // restored after both failures.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new DispatchTask(2, 5, connector).run());
        assertEquals(name, Thread.currentThread().getName());
    }
}
