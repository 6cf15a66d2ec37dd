package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The calendar, as far as its posted scroll reaches it: the list of months.
 */
public class CalendarMonths {

    /**
     * Null until a caller sets it.
     */
    public RecyclerView months;
}
