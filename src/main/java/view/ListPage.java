package view;

import com.fongmi.android.tv.ui.activity.CollectActivity;

/**
 * A page of results for the collect screen, which lists them.
 */
public class ListPage {

    public final CollectActivity host;

    public ListPage(CollectActivity host) {
        // The host is fixed at construction, so each page serves one screen.
        this.host = host;
    }
}
