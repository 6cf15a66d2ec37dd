package graph;

/**
 * What a search is handed to walk with; the searches cast it to walking.PathWalker.
 */
public interface SearchHost {
}
