package android.support.v4.media.session;

/**
 * The app's merged holder; each role keeps its values in these Object fields. As the LAN-scan
 * owner: oOoOoOo0O0O0oO0o is the app.image.ListCallback and OoOoOo0O0o0oO0o0 the found list. Glide keeps
 * it as a model loader factory's throwable-list pool.
 */
public class oOoO0OoO0oOo0oOo_2 {
    public Object oOoOoOo0O0O0oO0o;
    public Object OoOoOo0O0o0oO0o0;
}
