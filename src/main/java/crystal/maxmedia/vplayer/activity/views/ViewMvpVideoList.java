/*
 * A ViewMvp view that also hands its ViewPager to callers.
 */
package crystal.maxmedia.vplayer.activity.views;

import android.support.v4.view.ViewPager;

import crystal.maxmedia.vplayer.viewmvp.ViewMvp;

public interface ViewMvpVideoList extends ViewMvp {

    ViewPager getViewPager();
}
