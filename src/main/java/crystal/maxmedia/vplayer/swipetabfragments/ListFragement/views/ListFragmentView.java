/*
 * View contract for the list fragment: it exposes its observable list view and binds a list of
 * strings together with a VideoListInfo.
 */
package crystal.maxmedia.vplayer.swipetabfragments.ListFragement.views;

import com.github.ksoichiro.android.observablescrollview.ObservableListView;

import crystal.maxmedia.vplayer.activity.presenter.manager.pojo.VideoListInfo;
import crystal.maxmedia.vplayer.viewmvp.ViewMvp;

import java.util.List;

public interface ListFragmentView extends ViewMvp {

    ObservableListView getListView();

    void bindVideoList(List<String> songList, VideoListInfo videoListInfo);
}
