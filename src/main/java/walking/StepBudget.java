package walking;

import java.util.ArrayList;

import graph.PathNode;
import visiting.PathVisitor;

/**
 * The queue of placed nodes, offered to a visitor newest first.
 */
public class StepBudget {
    private final ArrayList<PathNode> nodes;

    // The count sizes the queue; every caller passes false for the flag, which changes nothing here.
    public StepBudget(int count, boolean flag) {
        nodes = new ArrayList<>(count);
    }

    // True while no node is queued.
    public boolean usesPrevious() {
        return nodes.isEmpty();
    }

    // Resets the visitor, then offers the nodes newest first until it returns 0.
    public void visit(PathVisitor visitor) {
        visitor.reset();
        // setNext appends, so the newest node is last and is offered first.
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (visitor.visitNode(nodes.get(i)) == 0) {
                return;
            }
        }
    }

    // Keeps the nodes up to and including the given one and drops the newer; null keeps none.
    public void setPrevious(PathNode node) {
        // A node that is not queued also gives indexOf -1, so every node is dropped, as with null.
        nodes.subList(nodes.indexOf(node) + 1, nodes.size()).clear();
    }

    public void setNext(PathNode node) {
        // The queue only grows here; setPrevious and reset are the only ways to shrink it.
        nodes.add(node);
    }

    public void reset() {
        nodes.clear();
    }
}
