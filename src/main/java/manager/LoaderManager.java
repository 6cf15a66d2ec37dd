package manager;

import loader.JarLoader;

/** The loaders of spider code; the jar loader is made on first use. */
public class LoaderManager {

    /**
     * Null until first use.
     */
    public JarLoader jarLoader;
}
