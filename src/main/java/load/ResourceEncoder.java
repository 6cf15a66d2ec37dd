package load;

import com.bumptech.glide.load.Options;

import java.io.File;

/**
 * Writes a decoded resource to a cache file; the encode strategy is the ordinal of Glide's EncodeStrategy.
 */
public interface ResourceEncoder {

    /**
     * False when the resource could not be written to the file.
     */
    boolean encode(Object data, File file, Options options);

    int getEncodeStrategy(Options options);
}
