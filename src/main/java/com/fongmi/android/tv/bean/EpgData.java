package com.fongmi.android.tv.bean;

/** One programme of a channel's guide; start and end are epoch milliseconds. */
public class EpgData {

    /**
     * Catchup uses start for ${(b)..} and end for ${(e)..}.
     */
    public long start;
    public long end;
}
