package visiting;

import graph.PathNode;

/**
 * Visits queued nodes; visitNode returns 0 to stop the walk and 1 to go on.
 */
public abstract class PathVisitor {
    /**
     * Abstract, so each visitor decides what state it clears between walks.
     */
    public abstract void reset();

    public abstract int visitNode(PathNode node);
}
