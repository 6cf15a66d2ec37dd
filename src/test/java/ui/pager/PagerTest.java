/*
 * Tests that page-arrow clicks move a ViewPager2 through its host only while user input is
 * enabled. It also tests that an adapter observer reports every fine-grained change as a plain
 * onChanged.
 */
package ui.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds an adapter with count items of empty views, so the pager has that many pages.
     */
    static RecyclerView.Adapter<RecyclerView.ViewHolder> adapter(int count) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }

    @Test
    public void arrowsMoveTheHostPagerOnlyWhileUserInputIsEnabled() {
        ViewPager2 pager = new ViewPager2(context);
        pager.setAdapter(adapter(3));
        // The pager must accept a page change callback built on a LinearLayoutManager.
        pager.registerOnPageChangeCallback(new LinearPageCallback(new LinearLayoutManager(context)));
        PagerHost host = new PagerHost();
        host.viewPager = pager;
        // Mode 0 moves one page forward and mode 1 moves one page back.
        PageArrowListener forward = new PageArrowListener(host, 0);
        PageArrowListener back = new PageArrowListener(host, 1);
        // Each click reports that it was handled, and the page changes at once.
        assertTrue(forward.onClick(pager));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(back.onClick(pager));
        assertEquals(0, pager.getCurrentItem());
        // Going back from page 0 leaves the pager on page 0, and the click still reports handled.
        assertTrue(back.onClick(pager));
        assertEquals(0, pager.getCurrentItem());

        // With user input disabled, the arrow still consumes the click but does not change the
        // page.
        pager.setUserInputEnabled(false);
        assertTrue(forward.onClick(pager));
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void observerTurnsEveryRangeChangeIntoOnChanged() {
        int[] changes = new int[1];
        RecyclerView.Adapter<?> adapter = adapter(5);
        // Only onChanged is overridden, so any count shows that range events are routed to it.
        adapter.registerAdapterDataObserver(new ReadOnlyAdapterObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        adapter.notifyItemRangeInserted(0, 2);
        adapter.notifyItemRemoved(1);
        adapter.notifyItemChanged(2);
        adapter.notifyItemRangeChanged(0, 3, "payload");
        // Insert, remove, change and payload-change notifications each give one onChanged call,
        // four in all.
        assertEquals(4, changes[0]);
    }
}
