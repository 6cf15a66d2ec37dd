/*
 * Record of one tracker snapshot; PathSearch.search reads its fields to choose cost, parent, depth
 * and flags.
 */
package app.pathing;

import graph.PathNode;

public final class SearchResult {
    public int nodeDepth = 0;
    public PathNode parentNode = null;
    public PathNode lastNode = null;
    public PathNode prevNode = null;
    public PathNode nextNode = null;
    public boolean usesPrevious = false;
    public boolean terminal = false;
    public boolean forward = false;
}
