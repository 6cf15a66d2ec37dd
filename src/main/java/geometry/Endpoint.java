package geometry;

/**
 * One end of a keyline range.
 */
public class Endpoint {
}
