package crystal.maxmedia.vplayer.utils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.VideoView;

import crystal.maxmedia.vplayer.Blue_MainActivity;
import crystal.maxmedia.vplayer.R;

/**
 * Plays one video with media controls: with ACTION the "position" extra indexes
 * Blue_MainActivity.vidList, with ACTION_FOLDER it indexes the videos of the "folder" extra's
 * folder, and with ACTION_SINGLE the "url" extra is played as it is.
 */
public class PlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blue_activity_player);

        Intent intent = getIntent();
        int position = intent.getIntExtra("position", 0);
        String path;
        if (Blue_MainActivity.ACTION_SINGLE.equals(intent.getAction())) {
            path = intent.getStringExtra("url");
        } else if (Blue_MainActivity.ACTION_FOLDER.equals(intent.getAction())) {
            path = Blue_MainActivity.follist.get(intent.getIntExtra("folder", 0)).videoList.get(position).getPath();
        } else {
            path = Blue_MainActivity.vidList.get(position).getPath();
        }

        VideoView videoView = findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(path);
        videoView.start();
    }
}
