package app.dispatch;

import androidx.emoji2.text.DanmakuTimer;

import app.chain.Chain;

/**
 * Sends events through a filter chain, handing each handler the same helper.
 */
public class Dispatcher {

    public final Chain chain;
    public final DanmakuTimer helper;

    /**
     * Both are stored as given; null is not rejected.
     */
    public Dispatcher(Chain chain, DanmakuTimer helper) {
        this.chain = chain;
        this.helper = helper;
    }
}
