/*
 * Walks queued path nodes toward a target node and records what it meets. The walk notes the first
 * node, the lowest-priority node, the last node that fits, and the node where a fit check failed.
 * It stops early on a blocked node and gives up once the owning search is aborted. snapshot copies
 * this state into a SearchResult, and reset clears it between walks.
 */
package app.pathing;

import fit.FitChecker;

import walking.PathWalker;

import visiting.PathVisitor;

import graph.PathNode;

/**
 * Records the nodes visited on the way to the target node.
 */
public final class TransformTracker extends PathVisitor {
    public int stepCount;
    public final PathSearch owner;
    public PathWalker transformTarget;
    public PathNode pendingNode;
    public PathNode firstNode;
    public PathNode blockedNode;
    public PathNode bestNode;
    public PathNode targetNode;
    /**
     * Set when a node's extent, placed at the target's offset, would pass the walker's limit.
     */
    public boolean limitExceeded;
    public boolean targetReached;
    /**
     * Result of the last fit check; true means the walk stopped at blockedNode.
     */
    public boolean blocked;

    public TransformTracker(PathSearch owner) {
        super();
        this.stepCount = 0;
        this.pendingNode = null;
        this.firstNode = null;
        this.blockedNode = null;
        this.bestNode = null;
        this.targetNode = null;
        this.limitExceeded = false;
        this.targetReached = false;
        this.blocked = false;
        this.owner = owner;
    }

    /**
     * Field names change on the way out: firstNode becomes lastNode, pendingNode becomes
     * parentNode, blockedNode becomes nextNode, and bestNode becomes prevNode.
     */
    public final SearchResult snapshot() {
        SearchResult result = new SearchResult();
        result.nodeDepth = this.stepCount;
        result.lastNode = this.firstNode;
        result.parentNode = this.pendingNode;
        result.nextNode = this.blockedNode;
        result.prevNode = this.bestNode;
        result.usesPrevious = this.limitExceeded;
        result.forward = this.targetReached;
        result.terminal = this.blocked;
        return result;
    }

    @Override
    public final int visitNode(PathNode node) {
        // An aborted owner makes every later node return 1 without being counted or recorded.
        if (this.owner.aborted) {
            return 1;
        } else {
            ++this.stepCount;
            // Reaching the target clears any earlier block, because the target itself becomes the
            // pending node.
            if (node == this.targetNode) {
                this.pendingNode = (node);
                this.blockedNode = null;
                this.targetReached = true;
                this.blocked = false;
            } else {
                if (this.firstNode == null) {
                    this.firstNode = (node);
                }

                // For example, a target offset of 40 plus an extent of 70 gives 110, which passes
                // a limit of 100, so the node is not taken as pending.
                if ((this.targetNode).offset
                        + node.extent()
                        > (this.transformTarget).limit) {
                    this.limitExceeded = true;
                    return 1;
                } else {
                    // With >=, a tie in priority goes to the later node.
                    if (this.bestNode == null || this.bestNode.priority()
                            >= node.priority()) {
                        this.bestNode = (node);
                    }

                    // The fit check uses the target's entry index and exit mode against this node.
                    this.blocked = FitChecker.isBlocked(this.transformTarget, node, this.targetNode, (this.targetNode).entry.index, (this.targetNode).exit.mode);
                    if (!this.blocked) {
                        this.pendingNode = (node);
                    } else {
                        this.blockedNode = (node);
                        // Only a blocked node returns 0; every other path returns 1.
                        return 0;
                    }
                }
            }

            return 1;
        }
    }

    @Override
    public final void reset() {
        this.stepCount = 0;
        this.bestNode = null;
        this.blockedNode = null;
        this.firstNode = null;
        this.pendingNode = null;
        this.blocked = false;
        this.targetReached = false;
        this.limitExceeded = false;
    }
}
