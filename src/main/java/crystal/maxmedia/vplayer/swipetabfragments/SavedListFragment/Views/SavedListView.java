/*
 * View contract for the saved-list fragment: it exposes an observable list view and binds a list
 * of strings together with a VideoListInfo.
 */
package crystal.maxmedia.vplayer.swipetabfragments.SavedListFragment.Views;

import com.github.ksoichiro.android.observablescrollview.ObservableListView;

import crystal.maxmedia.vplayer.activity.presenter.manager.pojo.VideoListInfo;
import crystal.maxmedia.vplayer.viewmvp.ViewMvp;

import java.util.List;

public interface SavedListView extends ViewMvp {

    ObservableListView  getSavedListView();

    void bindSavedVideoList(List<String> songList, VideoListInfo videoListInfo);
}
