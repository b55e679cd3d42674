/*
 * Callback contract for a video being tapped or long-pressed, identified by its path.
 */
package crystal.maxmedia.vplayer.activity.presenter;

public interface VideoUserInteraction
{
    public void onVideoSelected(String videoPath);

    public void onVideoLongPressed(String videoPath, int id);
}
