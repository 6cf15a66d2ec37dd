package callbacks;

import graph.PathNode;

/**
 * Told of a node before it is placed; returning true consumes the node.
 */
public interface SearchCallback {
    /**
     * True consumes the node so it is not placed, and false lets it be placed.
     */
    boolean onVisit(PathNode node, int depth, boolean flag);
}
