/*
 * Contract for a source of video lists: callers register a listener, ask for a re-sort by order
 * code, and receive VideoListInfo updates; unRegisterListener takes no argument.
 */
package crystal.maxmedia.vplayer.activity.presenter.manager;

import crystal.maxmedia.vplayer.activity.presenter.manager.pojo.VideoListInfo;

public interface VideoListManager
{

    public static interface VideoListManagerListener
    {
        public void onVideoListUpdate(VideoListInfo videoListInfo);
    }

    public void getVideosWithNewSorting(int newSortOrder);

    public void registerListener(VideoListManagerListener listener);

    public void unRegisterListener();

}
