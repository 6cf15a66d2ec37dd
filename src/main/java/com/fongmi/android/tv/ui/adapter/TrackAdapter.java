package com.fongmi.android.tv.ui.adapter;

/**
 * The tracks of the playing item, each shown as its text.
 */
public class TrackAdapter extends ItemAdapter {
}
