package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The download store used when resuming is on: one SQLite row per resumable download, keyed by
 * the job id, so a later start of the same download goes on from the bytes already written.
 */
public final class DefaultImageLoader implements ItemStore {

    private static final String TABLE = "downloads";

    private final SQLiteOpenHelper helper;

    public DefaultImageLoader(Context context) {
        helper = new SQLiteOpenHelper(context, "downloads.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (id INTEGER PRIMARY KEY, url TEXT, etag TEXT,"
                        + " dir_path TEXT, file_name TEXT, total_bytes INTEGER, downloaded_bytes INTEGER,"
                        + " last_modified_at INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    @Override
    public final DownloadRecord getByKey(int id) {
        List<DownloadRecord> found = query("id = ?", String.valueOf(id));
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The entries not written to for more than the given number of days.
     */
    @Override
    public final List<DownloadRecord> getAllByKey(int days) {
        long before = System.currentTimeMillis() - days * 24L * 60L * 60L * 1000L;
        return query("last_modified_at <= ?", String.valueOf(before));
    }

    @Override
    public final void removeByKey(int id) {
        try {
            helper.getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
        } catch (Exception ignore) {
        }
    }

    @Override
    public final void updateRange(int id, long bytesDownloaded, long lastModified) {
        try {
            ContentValues values = new ContentValues();
            values.put("downloaded_bytes", bytesDownloaded);
            values.put("last_modified_at", lastModified);
            helper.getWritableDatabase().update(TABLE, values, "id = ?", new String[]{String.valueOf(id)});
        } catch (Exception ignore) {
        }
    }

    @Override
    public final void add(DownloadRecord entry) {
        try {
            ContentValues values = new ContentValues();
            values.put("id", entry.jobId);
            values.put("url", entry.appId);
            values.put("etag", entry.etag);
            values.put("dir_path", entry.directory);
            values.put("file_name", entry.fileName);
            values.put("total_bytes", entry.totalLength);
            values.put("downloaded_bytes", entry.bytesDownloaded);
            values.put("last_modified_at", entry.lastModified);
            helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception ignore) {
        }
    }

    private List<DownloadRecord> query(String where, String arg) {
        List<DownloadRecord> entries = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = helper.getReadableDatabase().query(TABLE, null, where, new String[]{arg}, null, null, null);
            while (cursor.moveToNext()) {
                DownloadRecord entry = new DownloadRecord();
                entry.jobId = cursor.getInt(cursor.getColumnIndex("id"));
                entry.appId = cursor.getString(cursor.getColumnIndex("url"));
                entry.etag = cursor.getString(cursor.getColumnIndex("etag"));
                entry.directory = cursor.getString(cursor.getColumnIndex("dir_path"));
                entry.fileName = cursor.getString(cursor.getColumnIndex("file_name"));
                entry.totalLength = cursor.getLong(cursor.getColumnIndex("total_bytes"));
                entry.bytesDownloaded = cursor.getLong(cursor.getColumnIndex("downloaded_bytes"));
                entry.lastModified = cursor.getLong(cursor.getColumnIndex("last_modified_at"));
                entries.add(entry);
            }
        } catch (Exception ignore) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return entries;
    }
}
