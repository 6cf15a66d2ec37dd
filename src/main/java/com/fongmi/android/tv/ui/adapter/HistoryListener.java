package com.fongmi.android.tv.ui.adapter;

/**
 * The history screen, as its record list's listener.
 */
public interface HistoryListener {
}
