/*
 * Puts four videos in the test media store, opens the Movies folder from the main screen, checks
 * its rows and that taps start the right playback. The first video inserted is in DCIM, so the
 * main screen lists DCIM first and Movies second.
 */
package crystal.maxmedia.vplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A folder opened from the main screen: its videos, and playing one. */
@RunWith(RobolectricTestRunner.class)
public class Blue_ListActivityTest {

    @Test
    public void listsTheFolderVideosAndPlaysTheTappedOne() throws Exception {
        // isShow is static and outlives each test, so it is set here. False leaves the banner
        // unrequested.
        Const.isShow = false;
        Device.registerMediaStore();
        Uri external = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Device.insertVideo(external, "/storage/emulated/0/DCIM/other.mp4", "other", 1000L);
        Device.insertVideo(external, "/storage/emulated/0/Movies/a.mp4", "a", 65000L);
        Device.insertVideo(external, "/storage/emulated/0/Movies/b.mp4", "b", 3723000L);
        Device.insertVideo(external, "/storage/emulated/0/Movies/c.mp4", null, null);

        // DCIM comes first because other.mp4 was inserted first, so the Movies folder is child 1
        // on the main screen.
        Blue_MainActivity main = Device.startMain(new Intent(Intent.ACTION_MAIN));
        ((RecyclerView) main.findViewById(R.id.rvList)).getChildAt(1).findViewById(R.id.cardView).performClick();
        Blue_ListActivity folder = Robolectric.buildActivity(Blue_ListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = folder.findViewById(R.id.rvList);
        Device.layout(list);

        // Rows keep insertion order: 65000 ms reads "1:05" and 3723000 ms "1:02:03". c, with a
        // null title and duration, shows "Unknown" and "0:0".
        String[][] expected = {{"a", "1:05"}, {"b", "1:02:03"}, {"Unknown", "0:0"}};
        Device.assertRows(list, expected);

        // Each pair is {row, view id}: both the card on row 0 and the like button on row 1 must
        // start the player.
        int[][] taps = {{0, R.id.cardView}, {1, R.id.fabLike}};
        String[] paths = {"/storage/emulated/0/Movies/a.mp4", "/storage/emulated/0/Movies/b.mp4"};
        for (int i = 0; i < taps.length; i++) {
            list.getChildAt(taps[i][0]).findViewById(taps[i][1]).performClick();
            Intent started = shadowOf(folder).getNextStartedActivity();
            // ACTION_FOLDER makes the player index this folder's videos, so row 1 plays b.mp4.
            assertEquals(Blue_MainActivity.ACTION_FOLDER, started.getAction());
            Device.assertPlays(started, paths[i]);
        }

        // A tap while the rows wait for their next layout has no adapter position: nothing opens.
        list.getAdapter().notifyDataSetChanged();
        list.getChildAt(0).findViewById(R.id.cardView).performClick();
        assertNull(shadowOf(folder).getNextStartedActivity());
    }
}
