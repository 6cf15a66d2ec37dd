package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The calendar, as far as its posted scroll reaches it: the list of months.
 */
public class oOoO0OoO0oOo0oOo_2 {

    public RecyclerView OoOo0oO0Oo0o0O0O;
}
