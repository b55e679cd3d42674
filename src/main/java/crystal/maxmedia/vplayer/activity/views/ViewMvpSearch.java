/*
 * Contract for a search view that attaches to a menu item and reports typed queries through a
 * callback.
 */
package crystal.maxmedia.vplayer.activity.views;

import android.view.MenuItem;

public interface ViewMvpSearch {
    void AddSearchBar(MenuItem search);

    void SetSearchListener(SearchVideo listener);

    void searchClose();

    interface SearchVideo { void onVideoSearched(String query);
    }
}
