/*
 * Declares an empty class with no fields, constructors or methods.
 */
package crystal.maxmedia.vplayer.activity.presenter.manager.pojo;

public class VideoListInfo {
}
