package fit;

import graph.PathNode;

import walking.PathWalker;

public final class FitChecker {
    /**
     * A node blocks the target when it leaves in another mode than the target or was entered after it.
     * The code does not show the rule; this is the simplest one its callers agree with.
     */
    public static boolean isBlocked(PathWalker walker, PathNode node, PathNode target, int entryIndex, int exitMode) {
        // walker and target are not read. Example: a node entered at 5 with entryIndex 3 is
        // blocked, even in the same mode.
        return node.exit.mode != exitMode || node.entry.index > entryIndex;
    }
}
