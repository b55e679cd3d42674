/*
 * Contract for applying a video's deletion or rename, identified by its video id.
 */
package crystal.maxmedia.vplayer.activity.presenter.manager;

public interface VideoListUpdateManager
{
    public void updateForDeleteVideo(int video_id);
    public void updateForRenameVideo(int video_id, String oldVideoName, String newVideoName);
}
