package app.dispatch;

import androidx.emoji2.text.oOoO0Oo0OoOoOoOo_2;

import app.chain.Chain;

/**
 * Sends events through a filter chain, handing each handler the same helper.
 */
public class Dispatcher {

    public final Chain chain;
    public final oOoO0Oo0OoOoOoOo_2 helper;

    public Dispatcher(Chain chain, oOoO0Oo0OoOoOoOo_2 helper) {
        this.chain = chain;
        this.helper = helper;
    }
}
