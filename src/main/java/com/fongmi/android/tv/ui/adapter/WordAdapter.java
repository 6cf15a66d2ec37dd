package com.fongmi.android.tv.ui.adapter;

/**
 * The searched words, newest first.
 */
public class WordAdapter extends ItemAdapter {

    public final Object listener;

    /**
     * The listener is kept as given. Rows draw as in ItemAdapter.
     */
    public WordAdapter(Object listener) {
        this.listener = listener;
    }
}
