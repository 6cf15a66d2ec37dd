package app.handler;

import androidx.emoji2.text.oOoO0Oo0OoOoOoOo_2;

import app.chain.Chain;
import app.event.Event;

/**
 * One handler of a filter chain.
 */
public interface Handler {

    /** Returns true when it consumed the event. */
    boolean handle(Event event, int code, oOoO0Oo0OoOoOoOo_2 helper, boolean flag, Chain chain);
}
