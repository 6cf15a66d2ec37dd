package com.fongmi.android.tv.ui.adapter;

/**
 * The kept-videos screen, as its record list's listener.
 */
public interface KeepListener {
}
