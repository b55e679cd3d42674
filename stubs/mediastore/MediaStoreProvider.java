// Stand-in for the device's media store, which Robolectric does not have: a ContentProvider for
// the authority "media" that keeps the rows inserted on each table (content://media/external/video/media,
// content://media/internal/video/media, ...) and answers queries with the asked columns, for a whole
// table or one ".../<id>" row. Register it with Robolectric.setupContentProvider(MediaStoreProvider.class, "media").
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MediaStoreProvider extends ContentProvider {

    private final Map<String, List<ContentValues>> tables = new HashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        if (!row.containsKey(BaseColumns._ID)) {
            row.put(BaseColumns._ID, nextId++);
        }
        tables.computeIfAbsent(uri.getPath(), path -> new ArrayList<>()).add(row);
        return ContentUris.withAppendedId(uri, row.getAsLong(BaseColumns._ID));
    }

    /**
     * Selection, its arguments and sort order are ignored here, so all rows of the table, or the
     * one id, come back in insertion order. The real media store filters and sorts by them.
     */
    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String path = uri.getPath();
        String id = null;
        if (uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+")) {
            id = uri.getLastPathSegment();
            path = path.substring(0, path.lastIndexOf('/'));
        }
        List<ContentValues> rows = tables.getOrDefault(path, new ArrayList<ContentValues>());
        if (projection == null) {
            Set<String> columns = new LinkedHashSet<>();
            for (ContentValues row : rows) {
                columns.addAll(row.keySet());
            }
            projection = columns.toArray(new String[0]);
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : rows) {
            if (id != null && !id.equals(row.getAsString(BaseColumns._ID))) {
                continue;
            }
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Deletes nothing and returns 0, unlike the real media store, which removes matching rows.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
