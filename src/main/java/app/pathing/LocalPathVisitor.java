/*
 * Visits path nodes one at a time for a queued search, counting steps and deciding for each node
 * whether to go on. A visit stops with 1 if the queue is aborted, the target is reached, the first
 * node's owner differs from the walker limit, the carried budget is negative, or the move rules
 * reject the step. A rejected node is kept as pending, and an accepted node sets the budget that
 * the next visit checks.
 */
package app.pathing;

import rules.MoveRules;

import walking.PathWalker;

import visiting.PathVisitor;

import graph.PathNode;

public final class LocalPathVisitor extends PathVisitor
{
    public PathWalker walkState;
    public final PathQueue queue;
    public int stepCount = 0;
    public PathNode pendingNode = null;
    public PathNode firstNode = null;
    public PathNode targetNode = null;
    public float remainingBudget;
    public boolean blocked = false;

    public LocalPathVisitor(PathQueue aPathQueue)
    {
        queue = aPathQueue;
    }

    /**
     * Leaves walkState, targetNode and remainingBudget as they are, so the caller sets those
     * before each pass.
     */
    @Override
    public final void reset()
    {
        stepCount = 0;
        firstNode = null;
        pendingNode = null;
        blocked = false;
    }

    // Returns 0 once the node is accepted and the remaining budget is updated, 1 otherwise.
    @Override
    public final int visitNode(PathNode aPathNode)
    {
        if (queue.aborted)
            return 1;
        stepCount += 1;
        if (aPathNode == targetNode)
        {
            pendingNode = null;
            blocked = false;
            return 1;
        }
        if (firstNode == null)
        {
            firstNode = aPathNode;
            if (aPathNode.owner() != walkState.limit)
                return 1;
        }
        // The budget read here is the one left by the previous accepted node, and it is tested
        // before this node's move check.
        float budget = remainingBudget;
        walkState.reset();
        if (budget < 0)
        {
            pendingNode = null;
            return 1;
        }
        // blocked stores the result of canMove itself, and a false result makes this node the
        // pending one.
        if (!(blocked = MoveRules.canMove(walkState, aPathNode, targetNode, targetNode.host.cost, targetNode.result.prevNode)))
        {
            pendingNode = aPathNode;
            return 1;
        }
        remainingBudget = aPathNode.getCost() - walkState.walker.cost - targetNode.stepCount;
        return 0;
    }
}
