package draw;

/**
 * Stand-in for DanmakuFlameMaster's DrawHandler frame callback (not served): it belongs to one
 * handler.
 */
public class FrameTicker {
    public final DrawController controller;

    public FrameTicker(DrawController controller) {
        this.controller = controller;
    }
}
