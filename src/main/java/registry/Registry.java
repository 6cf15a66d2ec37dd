package registry;

import manager.LoaderManager;

/** The app's long-lived managers. */
public class Registry {

    /**
     * Created once when the class loads and shared for the app's lifetime.
     */
    public static final LoaderManager loaderManager = new LoaderManager();
}
