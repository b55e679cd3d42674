/*
 * Lists the device's videos grouped by folder, and sends the user either into a folder or straight
 * to the player. onCreate sets up banner and interstitial ads when Const.isShow is true, then
 * starts LoadVideoAsyc to fetch every video off the main thread. updateUI groups the videos by
 * parent path, stores both lists in static fields and binds a one-column RecyclerView. Only after
 * that does loadMedia run, because it looks up the file from a launching VIEW intent in vidList
 * before opening PlayerActivity. Tapping a folder shows a loaded interstitial first, or opens
 * Blue_ListActivity at once.
 */
package crystal.maxmedia.vplayer;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import crystal.maxmedia.vplayer.adapter.Blue_VideoFolder;
import crystal.maxmedia.vplayer.adapter.Bluechip_Item;
import crystal.maxmedia.vplayer.adapter.Bluechip_Query;
import crystal.maxmedia.vplayer.adapter.Bluechip_Video;
import crystal.maxmedia.vplayer.utils.PlayerActivity;
import crystal.maxmedia.vplayer.utils.SpacesItemDecoration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;

public class Blue_MainActivity extends AppCompatActivity implements Blue_VideoFolder.OnItemClickListener{

    private String[] mNavigationDrawerItemTitles;
    private DrawerLayout mDrawerLayout;
    private ListView mDrawerList;
    RecyclerView rList;
    private Blue_VideoFolder adapter;

    private CharSequence mDrawerTitle;
    private CharSequence mTitle;
    ImageView back;
    Toolbar toolbar;
    /**
     * Every video from the query, in query order; an index into this list is the "position" handed
     * to PlayerActivity with ACTION.
     */
    public static ArrayList<Bluechip_Video> vidList;
    /**
     * One entry per distinct parent path, in order of first appearance; its index is the
     * "position" extra sent to Blue_ListActivity.
     */
    public static ArrayList<Bluechip_Item> follist;
    public static final String ACTION = "video_list";
    public static final String ACTION_FOLDER = "video_folder";
    public static final String ACTION_SINGLE = "video_single";
    /**
     * pos keeps the tapped folder index until the interstitial closes; a tap sets admob to 1 so
     * onAdClosed knows to navigate.
     */
    int pos,admob;
   private AdView admobads;
    private static String[] PERMISSIONS_STORAGE = {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private InterstitialAd mInterstitialAd;

    /**
     * Requests a new interstitial into the shared mInterstitialAd; called at startup and again
     * after each close, so the next tap can show a new ad.
     */
    private void admobinter(){
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.blue_activity_main1);

        back = findViewById(R.id.back);

        // Created even when ads are off, so onItemClick can always call isLoaded(); with no load
        // ever requested it reports false, and taps go straight to the list.
        mInterstitialAd = new InterstitialAd(this);
        if(Const.isShow == true) {
            admobads = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            admobads.loadAd(adRequest);

            mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));

            mInterstitialAd.setAdListener(new AdListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onAdClosed() {
                    // Closing an ad shown by onItemClick opens the saved folder, then queues the
                    // next ad.
                    if (admob == 1) {
                        Intent newScreen = new Intent(Blue_MainActivity.this, Blue_ListActivity.class);

                        newScreen.putExtra("position", pos);
                        startActivity(newScreen);
                        admobinter();
                    }
                }

                @Override
                public void onAdLoaded() {

                }
            });

            admobinter();
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mTitle = mDrawerTitle = getTitle();

        // onPostExecute is delivered on the main thread only after onCreate returns, so rList,
        // assigned below, is already set when updateUI uses it.
        new LoadVideoAsyc().execute();

        rList = findViewById(R.id.rvList);

    }

    @SuppressLint("WrongConstant")
    private void gotoStore(Uri uri) {
        // If no app handles the VIEW intent, a long toast is shown instead of letting the
        // exception escape.
        try {
            this.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
        getSupportActionBar().setTitle(mTitle);
    }




    /**
     * Groups videos by parent path, e.g. paths /a, /b, /a give [/a with two videos, /b with one].
     * The probe tempItem carries only a path, so the contains/indexOf match depends on
     * Bluechip_Item.equals, and each lookup scans follist.
     */
    private void updateUI(ArrayList<Bluechip_Video> result) {

        vidList = result;

        follist = new ArrayList<>();
        for (Iterator<Bluechip_Video> iterator = vidList.iterator(); iterator.hasNext(); ) {

            Bluechip_Video video = iterator.next();

            Bluechip_Item tempItem = new Bluechip_Item();
            tempItem.setPath(video.getParentPath());

            if (follist.contains(tempItem)) {
                Bluechip_Item item = follist.get(follist.indexOf(tempItem));

                if (item.videoList == null) {
                    item.videoList = new ArrayList<>();
                }
                item.videoList.add(video);

            } else {
                Bluechip_Item item = new Bluechip_Item();
                item.setName(video.getParentFolder());
                item.setPath(video.getParentPath());
                item.videoList = new ArrayList<>();
                item.videoList.add(video);

                follist.add(item);
            }

        }

        adapter = new Blue_VideoFolder(this, follist);

        // A span count of 1, with every item spanning 1, gives a single-column list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        rList.setLayoutManager(gridLayoutManager);
        rList.addItemDecoration(new SpacesItemDecoration(5));
        rList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Implementing GridLayoutManager
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                return 1;
            }
        });
        // Must run last, because it searches vidList, which is only filled at the top of this
        // method.
        loadMedia();
    }

    @Override
    public void onItemClick(View view, Bluechip_Item data, int position) {
        // Stored because navigation may happen later, in onAdClosed, instead of here.
        pos = position;
        admob = 1;
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Intent newScreen = new Intent(Blue_MainActivity.this, Blue_ListActivity.class);

            newScreen.putExtra("position", position);
            startActivity(newScreen);
        }
    }

    /**
     * Runs Bluechip_Query.getTrackList in the background and hands the list to updateUI on the
     * main thread.
     */
    private class LoadVideoAsyc extends AsyncTask<Void, Void, ArrayList<Bluechip_Video>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        protected ArrayList<Bluechip_Video> doInBackground(Void... params) {



            return Bluechip_Query.getTrackList(Blue_MainActivity.this);
        }

        @Override
        protected void onPostExecute(ArrayList<Bluechip_Video> result) {

            updateUI(result);

            super.onPostExecute(result);
        }

    }
    /**
     * Turns the launching intent into a playable location, then starts PlayerActivity. Does
     * nothing unless the action is ACTION_VIEW with data; an exception while resolving leaves
     * mLocation null, so no player starts.
     */
    private void loadMedia() {

        String mLocation = null;
        Bluechip_Video videoTemp = null;


        if (getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_VIEW)) {
            if (getIntent().getData() != null && getIntent().getData().getScheme() != null &&
                    getIntent().getData().getScheme().equals("content")) {
                // For media-store URIs the file path is read from the DATA column of the first
                // row.
                if (getIntent().getData().getHost().equals("media") || getIntent().getData().getHost().equals("mms")) {

                    try {
                        final String[] columns = {MediaStore.Files.FileColumns.DATA};
                        Cursor cursor = getContentResolver().query(getIntent().getData(),
                                columns, null, null, null);

                if( cursor != null) {
                    try {
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);

                        if (cursor.moveToFirst()) {
                            mLocation = cursor.getString(column_index);
                        }
                    } finally {
                        cursor.close();
                    }

                }
                } catch (Exception e) {
                        }
                } else if (getIntent().getData().getHost().equals("com.fsck.k9.attachmentprovider") ||
                        getIntent().getData().getHost().equals("gmail-ls")) {

                    try {

                        // These two attachment hosts give no file path, so the content is copied
                        // into Download under its display name, with any directory part dropped,
                        // and the copy is played.
                        Cursor cursor = getContentResolver().query(getIntent().getData(),
                                new String[] { MediaStore.Video.Media.DISPLAY_NAME }, null, null, null);

                        if (cursor != null && cursor.moveToFirst()) {
                            String filename = new File(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME))).getName();
                            cursor.close();

                            try (InputStream is = getContentResolver().openInputStream(getIntent().getData());
                                 OutputStream fileOutputStream = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/Download/" + filename)) {

                                byte[] buffer = new byte[1024];
                                int bytesRead;
                                // read returns -1 at end of stream; a 0-byte read writes nothing
                                // and loops again.
                                while ((bytesRead = is.read(buffer)) >= 0) {
                                    fileOutputStream.write(buffer, 0, bytesRead);
                                }
                            }

                            // Set only after the copy has finished, so a failed copy leaves
                            // mLocation null.
                            mLocation = Environment.getExternalStorageDirectory().getPath() + "/Download/" + filename;
                        } else if (cursor != null) {
                            cursor.close();
                        }

                    } catch (Exception e) {
                        } } else {
                    // Other content URIs fall back to the URI's path component.
                    mLocation = getIntent().getData().getPath();
                } } else if (getIntent().getDataString() != null) {
                    // Non-content data, such as a file URI, is used as its full string; a string
                    // without a slash is treated as URL-encoded and decoded.
                    mLocation = getIntent().getDataString();
   
                    if (!mLocation.contains("/")) {
                        try {
                            mLocation = URLDecoder.decode(mLocation, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                        }
                    } } }

        if (mLocation != null) {
            for (Bluechip_Video video : vidList) {
                if (Uri.encode(video.getPath(), "@#&=*+-_.,:!?()/~'%").replace("{", "%7b").replace("}", "%7d").equalsIgnoreCase(mLocation.replace("file:///storage", "/storage").replace("file://storage", "/storage").replace("file:/storage", "/storage"))) {
                    videoTemp = video;
                    break;
                }
            }

            // A match is played by its index in vidList with ACTION; anything else goes as a raw
            // url with ACTION_SINGLE.
            if (videoTemp != null) {
                int position = vidList.indexOf(videoTemp);

                Intent i = new Intent(this, PlayerActivity.class);
                i.setAction(ACTION);
                i.putExtra("position", position);
                startActivity(i);
            } else {
                Intent i = new Intent(this, PlayerActivity.class);
                i.setAction(ACTION_SINGLE);
                i.putExtra("url", mLocation);
                startActivity(i);

            }
        }
    }

    @Override
    public void onBackPressed() {
                super.onBackPressed();
    }
}
