package app.pathing;

import app.ui.SearchCallback;

import nodes.PathNode;

import nodes.SearchHost;

import walk.NodeQueue;

import walk.PathWalker;

public final class PathQueue extends SearchStrategy {
    public final LocalPathVisitor preDrawListener;
    public final NodeQueue queue;

    public PathQueue() {
        super();
        this.preDrawListener = new LocalPathVisitor(this);
        // Built once and kept across calls; nodes stay queued between searches until truncated or
        // cleared.
        this.queue = new NodeQueue(2, false);
    }

    @Override
    public final void search(PathNode node, SearchHost host, SearchCallback callback) {
        // Skipped nodes are neither placed nor queued.
        if (!node.isSkipped()) {
            boolean fixed = node.isFixed();
            float space;
            if (fixed) {
                space = node.extent();
            } else {
                // Negative space marks "not measured"; it is then replaced with the room left
                // between the node's offset and the walker's limit.
                space = -1.0F;
            }
            NodeQueue queue = this.queue;
            // A non-fixed node is treated as cut off while earlier nodes are still queued.
            boolean cutoff = !fixed && !queue.isEmpty();
            PathWalker walker = (PathWalker) host;
            walker.refresh();
            if (space < 0.0F) {
                space = walker.limit - node.offset;
            }

            int count;
            PathNode pending;
            boolean exceeded;
            if (!fixed) {
                this.aborted = false;
                // Walk the queued nodes to find where this node fits.
                LocalPathVisitor visitor = this.preDrawListener;
                visitor.remaining = space;
                visitor.walker = walker;
                visitor.root = node;
                queue.walk(visitor);
                SearchResult result = new SearchResult();
                count = visitor.stepCount;
                result.nodeDepth = count;
                PathNode first = result.lastNode = visitor.firstNode;
                pending = visitor.pendingNode;
                cutoff = result.cutoff = visitor.cutoff;
                space = visitor.remaining;
                // Reads forward from a freshly created result rather than from the visitor, so it
                // holds only the SearchResult default.
                fixed = result.forward;
                exceeded = this.exceedsLimit(node, host, space, first);
                if (exceeded) {
                    // When the limit is exceeded the search restarts from this node alone: full
                    // remaining room, cutoff set, one step.
                    space = walker.limit - node.offset;
                    cutoff = true;
                    count = 1;
                } else {
                    walker.refresh();
                    if (space >= 0.0F) {
                        cutoff = false;
                    }

                    if (pending != null) {
                        // The pending node is later kept by truncate, so it is not counted among
                        // the removed steps.
                        count--;
                    }
                }
            } else {
                pending = null;
                count = 0;
                exceeded = false;
            }

            // A callback returning true consumes the node: no abort, placement or queue change
            // happens.
            if (callback == null || !callback.dispatchToHandlers(node, count, cutoff)) {
                if (exceeded) {
                    this.abort();
                }

                node.prepare();
                node.place(walker, space);
                if (!fixed) {
                    // Drops the queued nodes after the pending one, then appends this node.
                    queue.truncate(pending);
                    queue.add(node);
                }

            }
        }
    }

    @Override
    public final boolean exceedsLimit(PathNode node, SearchHost host, float space, PathNode first) {
        ((PathWalker) host).refresh();
        // Space below zero, or a first node whose bound differs from the walker's limit, counts as
        // exceeding.
        return space < 0.0F || first != null && first.bound()
                != ((PathWalker) host).limit;
    }

    @Override
    public final void abort() {
        // Sets the flag checked by visitors and empties the queue so the next search starts fresh.
        this.aborted = true;
        this.queue.clear();
    }
}
