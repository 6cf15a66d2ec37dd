package bitmap;

/**
 * The buffer of a recyclable buffered image stream and how far a mark may reach into it.
 */
public final class BufferedImageStream {

    public byte[] buf;
    /**
     * The most bytes read after a mark that the mark still covers.
     */
    public int markLimit;
}
