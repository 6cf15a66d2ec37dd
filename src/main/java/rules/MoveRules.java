package rules;

import graph.PathNode;

import walking.PathWalker;

public final class MoveRules {
    /**
     * The target may follow a node whose cost covers the host's cost, unless the node is the target's
     * previous node. The code does not show the rule; this is the simplest one its callers agree with.
     */
    public static boolean canMove(PathWalker walker, PathNode node, PathNode target, int cost, PathNode prev) {
        // Example: with cost 5, a node of cost 5 passes unless that node is prev.
        return node != prev && node.getCost() >= cost;
    }
}
