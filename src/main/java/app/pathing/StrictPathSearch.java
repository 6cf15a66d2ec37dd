/*
 * A search whose limit check ignores the parent and negative costs, testing only whether cost plus
 * the node's step count exceeds the walker limit.
 */
package app.pathing;

import graph.SearchHost;
import graph.PathNode;

import walking.PathWalker;

public class StrictPathSearch extends PathSearch
{
    @Override
    public boolean exceedsLimit(PathNode aPathNode, SearchHost budgetObject, float cost, PathNode parent)
    {
        PathWalker walk = (PathWalker) budgetObject;
        return cost + aPathNode.stepCount > walk.limit;
    }
}
