/*
 * Each test restarts the main screen through Device.startMain, which clears follist and waits for
 * the background query. The rows read here therefore come from setUp's four inserts: two in
 * Movies, one in DCIM and one in the internal table.
 */
package crystal.maxmedia.vplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the main screen on a media store holding videos in three folders. */
@RunWith(RobolectricTestRunner.class)
public class Blue_MainActivityTest {

    /**
     * Media id of DCIM/b.mp4, used to build a content URI for a VIEW launch.
     */
    long dcimId;

    @Before
    public void setUp() {
        // isShow is static and carries across tests. The ads test overwrites it on each pass.
        Const.isShow = true;
        Device.registerMediaStore();
        Uri external = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Device.insertVideo(external, "/storage/emulated/0/Movies/a.mp4", "a", 65000L);
        dcimId = Device.insertVideo(external, "/storage/emulated/0/DCIM/b.mp4", "b", 1000L);
        Device.insertVideo(external, "/storage/emulated/0/Movies/c.mp4", "c", 3723000L);
        // The internal table is read too: d.mp4 forms a folder named "video", after its parent
        // directory.
        Device.insertVideo(MediaStore.Video.Media.INTERNAL_CONTENT_URI, "/system/media/video/d.mp4", "d", 2000L);
    }

    @Test
    public void listsEachFolderOnceInOrderOfFirstVideoThenBackFinishes() throws Exception {
        Blue_MainActivity activity = Device.startMain(new Intent(Intent.ACTION_MAIN));
        RecyclerView list = activity.findViewById(R.id.rvList);

        // Folders come in order of their first video. a makes Movies first, with a and c; then
        // DCIM, then the internal folder.
        String[][] expected = {{"Movies", "Videos: 2"}, {"DCIM", "Videos: 1"}, {"video", "Videos: 1"}};
        Device.assertRows(list, expected);

        activity.setTitle("Folders");
        assertEquals("Folders", activity.getSupportActionBar().getTitle());

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void folderTapOpensItsVideosAfterTheInterstitialOrAtOnceWithoutAds() throws Exception {
        // Both passes must open the list. With ads the tap goes through the interstitial, whose
        // stub calls onAdClosed at once on show().
        for (boolean ads : new boolean[] {true, false}) {
            Const.isShow = ads;
            Blue_MainActivity activity = Device.startMain(new Intent(Intent.ACTION_MAIN));
            // The banner stub gets a background only in loadAd, so this shows whether the banner
            // was requested.
            assertEquals(ads, activity.findViewById(R.id.adView).getBackground() != null);

            RecyclerView list = activity.findViewById(R.id.rvList);
            list.getChildAt(1).findViewById(R.id.cardView).performClick();

            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Blue_ListActivity.class.getName(), started.getComponent().getClassName());
            // Row 1 is DCIM, so follist index 1 is passed on.
            assertEquals(1, started.getIntExtra("position", -1));

            // A tap while the rows wait for their next layout has no adapter position: nothing opens.
            list.getAdapter().notifyDataSetChanged();
            list.getChildAt(1).findViewById(R.id.cardView).performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void viewLaunchPlaysKnownVideosByIndexAndAnythingElseByAddress() throws Exception {
        // No stored video has this address, so it must reach the player unchanged.
        String address = "https://videos.example/clip.mp4";
        String[][] launches = { // the launch's data, the action PlayerActivity gets, the path it plays
                {"file:///storage/emulated/0/Movies/c.mp4", Blue_MainActivity.ACTION, "/storage/emulated/0/Movies/c.mp4"},
                {ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, dcimId).toString(),
                        Blue_MainActivity.ACTION, "/storage/emulated/0/DCIM/b.mp4"},
                {address, Blue_MainActivity.ACTION_SINGLE, address},
        };
        // Each launch starts a fresh main screen. The player is then built from the intent it
        // started, to check the action and the path played.
        for (String[] launch : launches) {
            Blue_MainActivity activity = Device.startMain(new Intent(Intent.ACTION_VIEW, Uri.parse(launch[0])));
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(launch[1], started.getAction());
            Device.assertPlays(started, launch[2]);
        }
    }
}
