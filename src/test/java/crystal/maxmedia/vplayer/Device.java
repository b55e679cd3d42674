package crystal.maxmedia.vplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import crystal.maxmedia.vplayer.utils.PlayerActivity;
import mediastore.MediaStoreProvider;

/** Test helper: the media-store stand-in filled with videos, and the screens started on it. */
final class Device {

    static void registerMediaStore() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /** Inserts a video row and returns its media id. */
    static long insertVideo(Uri table, String path, String title, Long duration) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, path);
        values.put(MediaStore.Video.Media.TITLE, title);
        values.put(MediaStore.Video.Media.DURATION, duration);
        Uri row = RuntimeEnvironment.getApplication().getContentResolver().insert(table, values);
        return Long.parseLong(row.getLastPathSegment());
    }

    /** Starts the main screen and waits until its background query has filled the folder list. */
    static Blue_MainActivity startMain(Intent intent) throws InterruptedException {
        Blue_MainActivity.follist = null;
        Blue_MainActivity activity = Robolectric.buildActivity(Blue_MainActivity.class, intent).setup().get();
        for (int i = 0; i < 500 && Blue_MainActivity.follist == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        layout(activity.findViewById(R.id.rvList));
        return activity;
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Asserts that the list's rows show these {title, time} pairs, in order. */
    static void assertRows(RecyclerView list, String[][] expected) {
        assertEquals(expected.length, list.getChildCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], text(list.getChildAt(i), R.id.tvVideoTitle));
            assertEquals(expected[i][1], text(list.getChildAt(i), R.id.tvVideoTime));
        }
    }

    /** Starts PlayerActivity with the intent and asserts that it plays that path. */
    static void assertPlays(Intent started, String path) {
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, started).setup().get();
        VideoView video = player.findViewById(R.id.videoView);
        assertEquals(path, shadowOf(video).getVideoPath());
        assertTrue(video.isPlaying());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
