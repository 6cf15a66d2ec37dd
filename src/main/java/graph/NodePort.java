package graph;

/**
 * One end of a node: the index it was entered at and the mode it leaves in.
 */
public class NodePort {
    /**
     * Both fields stay zero until a search sets them.
     */
    public int index;
    public int mode;
}
