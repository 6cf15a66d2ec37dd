package event;

/**
 * A player state posted on the event bus: its type, state and value.
 */
public class StateEvent {

    public final int type;
    public final int state;
    public final int value;

    /**
     * All three values are final, fixed when the event is made.
     */
    public StateEvent(int type, int state, int value) {
        this.type = type;
        this.state = state;
        this.value = value;
    }
}
