package loader;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the spider module's jar loader, which no registry serves: the real one fetches a spider
 * jar and loads its classes. This one keeps each jar spec under its key and fetches and loads nothing.
 */
public class JarLoader {

    public final Map<String, String> jars = new HashMap<>();
    public String current;

    /** The real loader's constructor argument (7 at its one call) does nothing here. */
    public JarLoader(int kind) {
    }

    public void load(String key, String jar) {
        jars.put(key, jar);
    }
}
