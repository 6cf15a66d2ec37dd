package graph;

/**
 * The host a node or walker belongs to; its cost is the gap it keeps between placed nodes.
 */
public class NodeHost {
    /**
     * Zero until set, so placed nodes then sit with no gap.
     */
    public int cost;
}
