/*
 * Builds the folder's video list when created and passes each tap on to PlayerActivity. The player
 * receives only the folder and row indexes and looks the video up again in
 * Blue_MainActivity.follist, so that list must not change in between.
 */
package crystal.maxmedia.vplayer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import crystal.maxmedia.vplayer.adapter.Bluechip_Video;
import crystal.maxmedia.vplayer.adapter.Bluechip_VideoList;
import crystal.maxmedia.vplayer.utils.PlayerActivity;

/**
 * Lists the videos of one folder, the "position" extra being its index in
 * Blue_MainActivity.follist. Tapping a video plays it.
 */
public class Blue_ListActivity extends AppCompatActivity implements Bluechip_VideoList.OnItemClickListener {

    /**
     * This is the index into Blue_MainActivity.follist, kept for onItemClick. It is 0 when the
     * "position" extra is missing.
     */
    int folder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blue_activity_list);

        folder = getIntent().getIntExtra("position", 0);
        // follist must already hold this index. The rows show that folder's videoList itself.
        Bluechip_VideoList adapter = new Bluechip_VideoList(this, Blue_MainActivity.follist.get(folder).videoList);
        adapter.setOnItemClickListener(this);

        RecyclerView rList = findViewById(R.id.rvList);
        rList.setLayoutManager(new LinearLayoutManager(this));
        rList.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, Bluechip_Video video, int pos) {
        Intent i = new Intent(this, PlayerActivity.class);
        // With this action PlayerActivity reads both extras back from follist and does not index
        // vidList.
        i.setAction(Blue_MainActivity.ACTION_FOLDER);
        i.putExtra("folder", folder);
        i.putExtra("position", pos);
        startActivity(i);
    }
}
