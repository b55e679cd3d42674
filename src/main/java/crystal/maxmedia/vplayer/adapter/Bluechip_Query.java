/*
 * Builds one flat list of Bluechip_Video records from the platform media store. External storage
 * is queried first and internal storage second, and rows from both are appended to the same list
 * in that order. Each row's DATA path is also split, by the two static helpers, into its parent
 * directory path and its parent folder name. Both cursors are closed once their rows have been
 * read.
 */
package crystal.maxmedia.vplayer.adapter;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

public class Bluechip_Query {



    public static ArrayList<Bluechip_Video> getTrackList(Context context) {
        ArrayList<Bluechip_Video> list = new ArrayList<Bluechip_Video>();
        Bluechip_Video video = null;
        // Projection passed to both the external and the internal query.
        String[] mCursorCols = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.TITLE,
                MediaStore.Video.Media.MINI_THUMB_MAGIC,
                MediaStore.Video.Media.DURATION
              };
        String sortOrder = null;

        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mCursorCols, null, null, sortOrder + " ASC");
        if (cursor != null) {
            // On an empty cursor, moveToFirst leaves the position past the last row, so
            // isAfterLast is true at once and the loop body never runs.
            cursor.moveToFirst();

            // looping through all rows and adding data into list

            while (cursor.isAfterLast() == false) {
                video = new Bluechip_Video ();

                int videoTitle = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE);
                // The title is set only when the column is non-null, so a row without a title
                // keeps whatever default Bluechip_Video holds.
                if (cursor.getString(videoTitle) != null) {
                    video.setTitle(cursor.getString(videoTitle));
                }
                video.setPath ( cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)) );
                // Both values come from DATA; for example, /sdcard/Movies/a.mp4 gives the parent
                // path /sdcard/Movies and the parent folder Movies.
                video.setParentPath(getParentDirPath(video.getPath()));
                video.setParentFolder(getParentDir(video.getPath()));
                // Id and duration stay strings; the video list adapter later parses the duration
                // with Long.parseLong.
                video.setId(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)));
                video.setDuration(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION )));


                list.add(video);
                //moves cursor to next record
                cursor.moveToNext();


            }
            cursor.close();

        }
        // Internal-storage videos are added after the external ones; unlike the first loop, this
        // one sets the title even when the column is null.
        Cursor cursor1 = cr.query(MediaStore.Video.Media.INTERNAL_CONTENT_URI, mCursorCols, null, null, sortOrder + " ASC");
        if(cursor1 != null) {
            cursor1.moveToFirst();
            // looping through all rows and adding data into list
            while (cursor1.isAfterLast() == false) {

                 video = new Bluechip_Video ();

                video.setTitle(cursor1.getString(cursor1.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)));
                video.setPath(cursor1.getString(cursor1.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
                video.setParentPath(getParentDirPath(video.getPath()));
                video.setParentFolder(getParentDir(video.getPath()));
                video.setId(cursor1.getString(cursor1.getColumnIndexOrThrow(MediaStore.Video.Media._ID)));

                video.setDuration(cursor1.getString(cursor1.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION )));

                list.add(video);
                //moves cursor to next record
                cursor1.moveToNext();

            }
            cursor1.close();

        }
        return list;
    }



    /**
     * Searches for the last separator before the final character, so a trailing separator is
     * skipped. /a/b/c.mp4 gives /a/b, and /a/b/ gives /a. A path with no separator makes
     * lastIndexOf return -1, and substring then throws.
     */
    public static String getParentDirPath(String fileOrDirPath) {
        return fileOrDirPath.substring(0, fileOrDirPath.lastIndexOf(File.separatorChar,
                fileOrDirPath.endsWith(File.separator) ? fileOrDirPath.length() - 2 : fileOrDirPath.length() -1));
    }

    /**
     * Returns only the name of the immediate parent directory, such as Movies for
     * /sdcard/Movies/a.mp4. For a bare file name getParentFile returns null, so this call throws.
     */
    public static String getParentDir(String filePath) {
        File file = new File(filePath);

        return file.getParentFile().getName();
    }



}
