/*
 * Runs one search step from a start node: a tracker is walked over the step budget, and its
 * snapshot decides the start node's cost, depth and parent link. A limit check may then abort the
 * search. The start node then gets that cost and, unless terminal, is linked into the budget after
 * the chosen parent. The aborted flag and the step budget are shared with abort, which clears the
 * budget.
 */
package app.pathing;

import callbacks.SearchCallback;

import graph.SearchHost;
import graph.PathNode;

import walking.PathWalker;
import walking.StepBudget;

public class PathSearch {
    public final StepBudget stepBudget = new StepBudget(1, false);

    public boolean aborted = false;

    /**
     * Reused across calls, and search overwrites its target walker and node before each visit.
     */
    public final TransformTracker visitor = new TransformTracker(this);

    public void search(PathNode startNode,
                       SearchHost budgetObject,
                       SearchCallback callback) {
        if (startNode.isBlocked()) {
            return;
        }

        PathWalker walk = (PathWalker) budgetObject;
        walk.reset();

        float totalCost = 0;
        boolean terminal = startNode.isTerminal();
        StepBudget budget = stepBudget;
        boolean forwardFlag = !terminal && !budget.usesPrevious();
        int depth0 = walk.walker.cost;
        int nodeDepth = 0;
        boolean terminalFinal = true;
        boolean cutoffHit = false;
        PathNode parentNode = null;

        if (!terminal) {
            aborted = false;
            TransformTracker visitor = this.visitor;
            visitor.transformTarget = walk;
            visitor.targetNode = startNode;
            budget.visit(visitor);
            SearchResult result = visitor.snapshot();
            nodeDepth = result.nodeDepth;
            PathNode parent = result.parentNode;
            PathNode cutoff = result.lastNode;
            PathNode prev = result.prevNode;
            PathNode pending = result.nextNode;
            boolean usesPrev = result.usesPrevious;
            terminal = result.terminal;
            forwardFlag = result.forward;

            // The cost comes from a found parent first, then from a pending node when the budget
            // uses the previous link, then from the previous node, then from the cutoff node; for
            // example prev.owner() of 5 with a walker cost of 3 gives 8.
            if (parent != null) {
                if (prev != null) {
                    totalCost = prev.owner() + depth0;
                } else {
                    totalCost = parent.getCost();
                }

                // A parent other than the start node becomes the link target and makes the node
                // non-terminal.
                if (parent == startNode) {
                    terminalFinal = true;
                } else {
                    parentNode = parent;
                    terminalFinal = true;
                    terminal = false;
                }
            } else if (usesPrev && pending != null) {
                totalCost = pending.getCost();
                terminalFinal = false;
                terminal = false;
            } else if (prev != null) {
                totalCost = prev.owner() + depth0;
                terminalFinal = true;
                forwardFlag = false;
            } else {
                if (cutoff == null) {
                    walk.reset();
                    terminalFinal = true;
                } else {
                    totalCost = cutoff.getCost();
                    parentNode = cutoff;
                    terminalFinal = true;
                    terminal = false;
                }
            }

            // The limit is only checked when the cost did not come from the pending node.
            if (terminalFinal) {
                cutoffHit = this.exceedsLimit(startNode, walk, totalCost, cutoff);
            }
            // On a limit hit the cost is dropped and the walk is forced forward at depth one, with
            // any chosen parent still kept; otherwise a chosen parent lowers the depth by one.
            if (cutoffHit) {
                walk.reset();
                totalCost = 0;
                forwardFlag = true;
                nodeDepth = 1;
            } else if (parentNode != null) {
                nodeDepth--;
            }

            walk.reset();
            // A zero total cost leaves the node non-terminal, so it is still linked into the
            // budget below.
            if (totalCost == 0) {
                terminal = false;
            }
        }

        // A callback returning true ends the search before the abort and before the start node's
        // cost or links change.
        if (callback != null && callback.onVisit(startNode, nodeDepth, forwardFlag)) {
            return;
        }

        if (cutoffHit) {
            abort();
        }

        startNode.reset();
        startNode.setCost(walk, totalCost);

        if (!terminal) {
            budget.setPrevious(parentNode);
            budget.setNext(startNode);
        }
    }

    /**
     * Returns true for a negative cost or a parent with positive cost; otherwise it compares cost
     * plus the node's step count with the walker limit, so cost 8, 2 steps and limit 9 give 10 >
     * 9, true.
     */
    public boolean exceedsLimit(PathNode aPathNode, SearchHost budgetObject, float cost, PathNode parent) {
        PathWalker walk = (PathWalker) budgetObject;
        walk.reset();
        if (cost < 0) {
            return true;
        }

        boolean blocked = parent != null && parent.getCost() > 0;
        if (!blocked) {
            int vertexCount = aPathNode.stepCount;
            return cost + vertexCount > walk.limit;
        }

        return true;
    }

    /**
     * Sets the aborted flag and clears the shared step budget, and search clears the flag again on
     * its next non-terminal run.
     */
    public void abort() {
        aborted = true;
        stepBudget.reset();
    }
}
