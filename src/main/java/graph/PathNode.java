package graph;

import app.pathing.SearchResult;

import walking.PathWalker;

/**
 * A node placed by the searches in app.pathing: it covers its step count from the cost it is given.
 */
public class PathNode {
    public float offset;
    public int stepCount;
    public final NodeHost host = new NodeHost();
    public final SearchResult result = new SearchResult();
    public final NodePort entry = new NodePort();
    public final NodePort exit = new NodePort();
    public boolean blocked;
    public boolean terminal;
    public int rank;
    /**
     * Private, so it changes only through setCost and reset.
     */
    private float cost;

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isTerminal() {
        return terminal;
    }

    public float getCost() {
        return cost;
    }

    // The bound the node reaches: its cost plus its extent.
    public float owner() {
        // Example: a cost of 4.5 with 3 steps reaches 7.5.
        return cost + extent();
    }

    // A node extends over its steps.
    public float extent() {
        // One unit per step: the step count is the extent.
        return stepCount;
    }

    public int priority() {
        return rank;
    }

    // Drops the cost of an earlier placement.
    public void reset() {
        cost = 0;
    }

    public void setCost(PathWalker walker, float cost) {
        // walker is not read; only the cost is stored.
        this.cost = cost;
    }
}
