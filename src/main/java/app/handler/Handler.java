package app.handler;

import androidx.emoji2.text.DanmakuTimer;

import app.chain.Chain;
import app.event.Event;

/**
 * One handler of a filter chain.
 */
public interface Handler {

    /** Returns true when it consumed the event. */
    boolean handle(Event event, int code, DanmakuTimer helper, boolean flag, Chain chain);
}
