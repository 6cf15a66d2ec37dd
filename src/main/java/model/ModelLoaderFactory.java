package model;

import android.support.v4.media.session.PeerScan;

import java.util.ArrayList;
import java.util.List;

/**
 * Glide's model loader factory: the registered {model class, data class} pairs, in order.
 */
public final class ModelLoaderFactory {

    public final PeerScan throwableListPool;
    public final List<Class[]> entries = new ArrayList<>();

    public ModelLoaderFactory(PeerScan throwableListPool) {
        this.throwableListPool = throwableListPool;
    }

    /**
     * The data classes of the entries whose model class accepts modelClass, each once, in entry order.
     */
    public synchronized ArrayList getDataClasses(Class modelClass) {
        ArrayList result = new ArrayList<>();
        for (Class[] entry : entries) {
            // entry[0] is the model class and entry[1] the data class. A superclass entry also
            // matches. Example: {Object,A}, {String,B}, {String,A} with String gives [A, B].
            if (!result.contains(entry[1]) && entry[0].isAssignableFrom(modelClass)) {
                result.add(entry[1]);
            }
        }
        return result;
    }
}
