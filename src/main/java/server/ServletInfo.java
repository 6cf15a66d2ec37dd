package server;

/**
 * A servlet holder: its init parameters and its name.
 */
public class ServletInfo extends InitParams {
    /**
     * The init parameters are inherited from InitParams, so params may still be null.
     */
    public String name;
}
