package app.media;

/**
 * The owner an 800-element ObjectPool is built for.
 */
public class MediaPoolOwner {
}
