/*
 * Tests the forward, backward, strict and queue searches held by SearchLists, which place
 * PathNodes by cost using a PathWalker's limit and per-step gap. A search reports each placement
 * to a SearchCallback with a depth and a flag that is true when the limit is passed. The node is
 * then queued in a budget, which is cleared, with aborted set, when the limit is passed. Helpers
 * build walkers and nodes, and queued reads a budget back oldest first.
 */
package app.pathing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import callbacks.SearchCallback;
import graph.PathNode;
import visiting.PathVisitor;
import walking.PathWalker;
import walking.StepBudget;

public class SearchListsTest {

    private final List<String> calls = new ArrayList<>();
    /**
     * record logs the call and returns false, letting the step go on; veto returns the result of
     * add, which is true, and that stops the step.
     */
    private final SearchCallback record = (node, depth, flag) -> calls.add(depth + " " + flag) && false;
    private final SearchCallback veto = (node, depth, flag) -> calls.add(depth + " " + flag);

    private static PathWalker walker(float limit, int cost) {
        PathWalker walker = new PathWalker();
        walker.limit = limit;
        walker.walker.cost = cost;
        return walker;
    }

    private static PathNode node(float offset, int steps) {
        PathNode node = new PathNode();
        node.offset = offset;
        node.stepCount = steps;
        return node;
    }

    /**
     * Gives the node a cost up front, as if it had been placed by an earlier search.
     */
    private static PathNode placed(PathWalker walker, int steps, float cost) {
        PathNode node = node(0, steps);
        node.setCost(walker, cost);
        return node;
    }

    private static List<PathNode> queued(StepBudget budget) {
        List<PathNode> nodes = new ArrayList<>();
        budget.visit(new PathVisitor() {
            @Override
            public void reset() {
            }

            @Override
            public int visitNode(PathNode node) {
                // The budget is visited newest first, so prepending each node yields the nodes
                // oldest first.
                nodes.add(0, node);
                return 1;
            }
        });
        return nodes;
    }

    @Test
    public void searchListsPlaceEachNodeAfterTheQueuedOnes() {
        SearchLists lists = new SearchLists();
        PathWalker walker = walker(10, 1);
        PathNode first = node(0, 3);
        PathNode second = node(0, 3);
        // Both nodes are placed at depth 0 without passing the walker's limit of 10.
        lists.forwardSearch.search(first, walker, record);
        lists.forwardSearch.search(second, walker, record);
        assertEquals(Arrays.asList("0 false", "0 false"), calls);
        assertEquals(0, first.getCost(), 0);
        // The second node follows the first one's bound (0 + 3) and the walker's gap.
        assertEquals(4, second.getCost(), 0);
        assertEquals(Arrays.asList(first, second), queued(lists.forwardSearch.stepBudget));

        // resetAll aborts the lists and empties the forward search's budget.
        lists.resetAll();
        assertTrue(lists.forwardSearch.aborted && lists.queue.aborted);
        assertTrue(queued(lists.forwardSearch.stepBudget).isEmpty());

        StrictPathSearch strict = lists.strictSearch;
        PathQueue queue = lists.queue;
        // init(true) replaces the forward and backward searches with queues but keeps the same
        // strict search and queue objects.
        lists.init(true);
        assertTrue(lists.forwardSearch instanceof PathQueue && lists.backwardSearch instanceof PathQueue);
        assertSame(strict, lists.strictSearch);
        assertSame(queue, lists.queue);
    }

    @Test
    public void blockedAndTerminalStartNodes() {
        PathWalker walker = walker(10, 1);
        PathSearch search = new PathSearch();
        PathQueue queue = new PathQueue();
        // A blocked node is neither visited nor queued, and it keeps the cost of 5 it was given.
        PathNode blocked = placed(walker, 3, 5);
        blocked.blocked = true;
        search.search(blocked, walker, record);
        queue.search(blocked, walker, record);
        assertTrue(calls.isEmpty());
        assertEquals(5, blocked.getCost(), 0);

        // A terminal node is placed without a visit and is not queued: cost 0 in a search, its
        // extent in a queue.
        PathNode terminal = placed(walker, 3, 5);
        terminal.terminal = true;
        search.search(terminal, walker, record);
        assertEquals(0, terminal.getCost(), 0);
        queue.search(terminal, walker, record);
        assertEquals(3, terminal.getCost(), 0);
        // Each terminal placement still calls the callback once, at depth 0 and unflagged.
        assertEquals(Arrays.asList("0 false", "0 false"), calls);
        assertTrue(queued(search.stepBudget).isEmpty() && queued(queue.queue).isEmpty());
    }

    /**
     * Queues one 3-step node at queuedCost, places a fresh 3-step node after it with the given gap
     * under a limit of 20, and returns the new node's cost.
     */
    private static float placeAfter(PathSearch search, float queuedCost, int gap) {
        PathWalker walker = walker(20, gap);
        search.stepBudget.setNext(placed(walker, 3, queuedCost));
        PathNode node = node(0, 3);
        search.search(node, walker, null);
        return node.getCost();
    }

    @Test
    public void exceedingTheLimitAbortsAndStrictSearchChecksOnlyTheLimit() {
        PathWalker walker = walker(5, 1);
        PathSearch search = new PathSearch();
        PathNode first = placed(walker, 3, 0);
        search.stepBudget.setNext(first);
        PathNode over = node(0, 3);
        search.search(over, walker, record);
        // 4 + 3 steps pass the limit 5: the queue is cleared and the node starts it again at 0.
        assertEquals("1 true", calls.get(0));
        assertTrue(search.aborted);
        assertEquals(0, over.getCost(), 0);
        assertEquals(Arrays.asList(over), queued(search.stepBudget));

        // A negative gap gives a negative cost and a placed first node has a positive cost: both
        // exceed in PathSearch, neither in StrictPathSearch.
        assertEquals(0, placeAfter(new PathSearch(), 0, -5), 0);
        // StrictPathSearch keeps the derived costs, 0 + 3 - 5 = -2 and 4 + 3 + 0 = 7, where
        // PathSearch restarts both at 0.
        assertEquals(-2, placeAfter(new StrictPathSearch(), 0, -5), 0);
        assertEquals(0, placeAfter(new PathSearch(), 4, 0), 0);
        assertEquals(7, placeAfter(new StrictPathSearch(), 4, 0), 0);

        // A node past the limit, then a blocking node: the cost is the blocking node's, unchecked.
        PathWalker wide = walker(10, 1);
        PathSearch blocking = new PathSearch();
        PathNode stop = placed(wide, 2, 9);
        stop.exit.mode = 1;
        blocking.stepBudget.setNext(stop);
        blocking.stepBudget.setNext(placed(wide, 8, 0));
        PathNode target = node(5, 2);
        blocking.search(target, wide, record);
        assertEquals("2 false", calls.get(1));
        assertEquals(9, target.getCost(), 0);
        // Both earlier nodes are dropped from the budget, leaving only the target queued.
        assertEquals(Arrays.asList(target), queued(blocking.stepBudget));
    }

    @Test
    public void callbackVetoLeavesNodeAndQueue() {
        PathWalker walker = walker(5, 1);
        PathSearch search = new PathSearch();
        PathQueue queue = new PathQueue();
        PathNode first = placed(walker, 3, 0);
        search.stepBudget.setNext(first);
        queue.queue.setNext(first);
        PathNode node = placed(walker, 3, 2);
        // The first node ends at 0 + 3 = 3, so the node would start at 4 and end past 5; veto
        // returns true at that check. Neither search aborts, the node keeps its cost of 2, and
        // only first stays queued.
        search.search(node, walker, veto);
        queue.search(node, walker, veto);
        assertEquals(Arrays.asList("1 true", "1 true"), calls);
        assertFalse(search.aborted || queue.aborted);
        assertEquals(2, node.getCost(), 0);
        assertEquals(Arrays.asList(first), queued(search.stepBudget));
        assertEquals(Arrays.asList(first), queued(queue.queue));
    }

    @Test
    public void pathQueuePlacesBeforeTheQueuedNodes() {
        SearchLists lists = new SearchLists();
        PathQueue queue = lists.queue;
        PathWalker walker = walker(10, 1);
        PathNode first = node(3, 3);
        PathNode second = node(2, 2);
        // The queue places nodes back from the limit: first at 7, then second at 7 - 1 gap - 2
        // steps = 4, one level deeper.
        queue.search(first, walker, record);
        queue.search(second, walker, record);
        assertEquals(Arrays.asList("0 false", "1 false"), calls);
        // The first node fills the room up to the limit; the second ends a gap before it.
        assertEquals(7, first.getCost(), 0);
        assertEquals(4, second.getCost(), 0);
        // After the second placement only the newest node is left queued.
        assertEquals(Arrays.asList(second), queued(queue.queue));

        // The newest node no longer reaches the limit: the queue starts again from this node.
        PathNode third = node(4, 2);
        queue.search(third, walker, record);
        assertEquals("1 true", calls.get(2));
        assertTrue(queue.aborted);
        assertEquals(6, third.getCost(), 0);
        assertEquals(Arrays.asList(third), queued(queue.queue));
    }

    @Test
    public void pathQueueTruncationKeepsThePendingNode() {
        PathQueue queue = new PathQueue();
        PathWalker walker = walker(10, 1);
        PathNode older = placed(walker, 2, 5);
        PathNode newest = placed(walker, 3, 7);
        PathNode node = node(2, 2);
        // The target may not follow its previous node, so that node stays pending.
        node.result.prevNode = newest;
        queue.queue.setNext(older);
        queue.queue.setNext(newest);
        // The older and newest nodes keep their order, and the target is appended after them at
        // depth 1 without an abort.
        queue.search(node, walker, record);
        assertEquals(Arrays.asList("1 false"), calls);
        assertEquals(2, node.getCost(), 0);
        assertEquals(Arrays.asList(older, newest, node), queued(queue.queue));
    }
}
