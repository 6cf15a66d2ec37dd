/*
 * Inserts a path node into an ordered queue held in a StepBudget, after a visitor walks the queued
 * nodes to find where the node fits. search works out the node's free space, walks the queue for
 * non-terminal nodes and lets an optional callback veto the outcome. If not vetoed, it sets the
 * node's cost and links it into the queue. exceedsLimit decides when the walk failed, and abort
 * flags the search and empties the queue.
 */
package app.pathing;

import callbacks.SearchCallback;

import graph.PathNode;

import graph.SearchHost;

import walking.StepBudget;

import walking.PathWalker;

public final class PathQueue extends PathSearch {
    public final LocalPathVisitor preDrawListener;
    public final StepBudget queue;

    public PathQueue() {
        super();
        this.preDrawListener = new LocalPathVisitor(this);
        this.queue = new StepBudget(2, false);
    }

    @Override
    public final void search(PathNode node, SearchHost host, SearchCallback callback) {
        if (!node.isBlocked()) {
            boolean fixed = node.isTerminal();
            float space;
            if (fixed) {
                space = node.extent();
            } else {
                space = -1.0F;
            }
            StepBudget queue = this.queue;
            boolean cutoff = !fixed && !queue.usesPrevious();
            PathWalker walker = (PathWalker) host;
            walker.reset();
            // A non-terminal node gets the space left under the walker's limit: a limit of 100 and
            // an offset of 30 give 70.
            if (space < 0.0F) {
                space = walker.limit - node.offset;
            }

            int count;
            PathNode pending;
            boolean exceeded;
            if (!fixed) {
                // Cleared before each walk; abort sets it again when a walk fails.
                this.aborted = false;
                // Walk the queued nodes to find where this node fits.
                LocalPathVisitor visitor = this.preDrawListener;
                visitor.remainingBudget = space;
                visitor.walkState = walker;
                visitor.targetNode = node;
                queue.visit(visitor);
                SearchResult result = new SearchResult();
                count = visitor.stepCount;
                result.nodeDepth = count;
                PathNode first = result.lastNode = visitor.firstNode;
                pending = visitor.pendingNode;
                cutoff = result.terminal = visitor.blocked;
                space = visitor.remainingBudget;
                fixed = result.forward;
                // Takes the space and first node reported by the visitor, so it must run after
                // queue.visit.
                exceeded = this.exceedsLimit(node, host, space, first);
                // On failure the walk's results are dropped: the space goes back to limit minus
                // offset, the node is marked cut off, and it counts as one step.
                if (exceeded) {
                    space = walker.limit - node.offset;
                    cutoff = true;
                    count = 1;
                } else {
                    walker.reset();
                    if (space >= 0.0F) {
                        cutoff = false;
                    }

                    // When the walk found a predecessor, the count drops by one; that same node
                    // becomes the queue's previous link below.
                    if (pending != null) {
                        count--;
                    }
                }
            } else {
                pending = null;
                count = 0;
                exceeded = false;
            }

            // A callback that returns true consumes the visit and leaves the node and queue
            // untouched, and no abort happens.
            if (callback == null || !callback.onVisit(node, count, cutoff)) {
                if (exceeded) {
                    this.abort();
                }

                node.reset();
                node.setCost(walker, space);
                // fixed holds its latest value here, which after a walk comes from the result
                // object rather than from isTerminal.
                if (!fixed) {
                    queue.setPrevious(pending);
                    queue.setNext(node);
                }

            }
        }
    }

    @Override
    public final boolean exceedsLimit(PathNode node, SearchHost host, float space, PathNode first) {
        ((PathWalker) host).reset();
        // Fails when the space is negative, or when the first visited node's owner differs from
        // the walker's limit.
        return space < 0.0F || first != null && first.owner()
                != ((PathWalker) host).limit;
    }

    @Override
    public final void abort() {
        // Setting the flag and clearing the queue together means the next search starts from an
        // empty queue.
        this.aborted = true;
        this.queue.reset();
    }
}
