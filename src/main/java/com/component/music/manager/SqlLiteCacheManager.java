/*
 * Stores a play history in one SQLite table and reads it back through a single shared instance.
 * init must run first to create the helper; until then inserts return false and queries return an
 * empty list. Each insert is one transaction: it removes the earlier row for the same track, adds
 * a fresh row stamped with the current time, and trims the table to the newest rows. A query walks
 * the rows newest first and adds a date head row whenever the calendar day changes, so the list
 * arrives already grouped. Both public operations are synchronized on the instance, so an insert
 * and a query never interleave.
 */
package com.component.music.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.component.music.adapter.base.BaseRecyclerViewAdapter;
import com.component.music.bean.BaseAudioInfo;
import com.component.music.db.entity.MusicHistory;
import com.component.music.util.MusicUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Keeps the play history in a small SQLite database (music_cache.db). MusicPlayerManager.init
 * hands it the context; before that, writes are skipped and queries are empty.
 */
public final class SqlLiteCacheManager {

    private static final String DB_NAME = "music_cache.db";
    /**
     * Raising this makes onUpgrade drop and recreate the table, which erases all stored history.
     */
    private static final int DB_VERSION = 1;
    private static final String TABLE_HISTORY = "music_history";
    /** Oldest rows beyond this count are dropped. */
    private static final int MAX_HISTORY = 100;

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final SqlLiteCacheManager INSTANCE = new SqlLiteCacheManager();

    /**
     * Null until init receives a non-null context; each public method checks it first.
     */
    private DbHelper mHelper;

    private SqlLiteCacheManager() {
    }

    public static SqlLiteCacheManager getInstance() {
        return INSTANCE;
    }

    /** Opens (lazily) the database in the app's database folder. */
    public synchronized void init(Context context) {
        // A second call keeps the first helper, and a null context leaves the manager
        // uninitialised.
        if (mHelper == null && context != null) {
            // The application context is kept rather than the caller's, so an activity passed in
            // is not held by the singleton.
            mHelper = new DbHelper(context.getApplicationContext());
        }
    }

    /**
     * Records that the track was played now. A track already in the history (same id, path and
     * series) moves to the top instead of being listed twice. Returns false when nothing was
     * written.
     */
    public synchronized boolean insertHistroyAudio(BaseAudioInfo info) {
        if (mHelper == null || info == null) {
            return false;
        }
        try {
            SQLiteDatabase db = mHelper.getWritableDatabase();
            // Null path and nickname become empty strings, so the selection arguments are never
            // null and a replay matches the stored row.
            String path = info.getAudioPath() == null ? "" : info.getAudioPath();
            String group = info.getNickname() == null ? "" : info.getNickname();
            // Delete, insert and trim commit together; if any step throws, endTransaction without
            // setTransactionSuccessful rolls them all back and the method returns false.
            db.beginTransaction();
            try {
                // Removing the old row for this id, path and nickname is what moves a replayed
                // track to the top.
                db.delete(TABLE_HISTORY, "audio_id=? AND audio_path=? AND group_name=?",
                        new String[]{String.valueOf(info.getAudioId()), path, group});
                ContentValues values = new ContentValues();
                values.put("audio_id", info.getAudioId());
                values.put("audio_path", path);
                values.put("group_name", group);
                // Null when the track has no cover.
                values.put("group_url", MusicUtils.getInstance().getMusicFrontPath(info));
                values.put("current_name", info.getAudioName());
                values.put("add_time", System.currentTimeMillis());
                // With 100 rows already stored, this insert makes 101 and the trim below deletes
                // the one with the oldest add_time, using the lower _id to break a tie.
                long rowId = db.insert(TABLE_HISTORY, null, values);
                // Keep only the newest MAX_HISTORY rows.
                db.execSQL("DELETE FROM " + TABLE_HISTORY + " WHERE _id NOT IN (SELECT _id FROM "
                        + TABLE_HISTORY + " ORDER BY add_time DESC, _id DESC LIMIT " + MAX_HISTORY + ")");
                db.setTransactionSuccessful();
                // insert reports failure as -1; the transaction is still committed then.
                return rowId != -1;
            } finally {
                db.endTransaction();
            }
        } catch (Exception e) {
            // Any failure, including opening the database, is reported only as false.
            return false;
        }
    }

    /**
     * The history, newest first, with a sticky head row (the date, yyyy-MM-dd) before the tracks
     * of each day; ready for MusicHistoryListAdapter.
     */
    public synchronized List<MusicHistory> queryHistoryAudios() {
        // Returned on every path, so callers never get null.
        List<MusicHistory> result = new ArrayList<>();
        if (mHelper == null) {
            return result;
        }
        // A new formatter is made on each call; the default locale and time zone decide where one
        // day ends.
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Null, so the first row read always gets a head.
        String lastDay = null;
        Cursor cursor = null;
        try {
            cursor = mHelper.getReadableDatabase().query(TABLE_HISTORY, null, null, null, null,
                    null, "add_time DESC, _id DESC");
            while (cursor.moveToNext()) {
                MusicHistory item = new MusicHistory();
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                item.setAudioId(cursor.getLong(cursor.getColumnIndexOrThrow("audio_id")));
                item.setAudioPath(cursor.getString(cursor.getColumnIndexOrThrow("audio_path")));
                item.setGroupName(cursor.getString(cursor.getColumnIndexOrThrow("group_name")));
                item.setGroupUrl(cursor.getString(cursor.getColumnIndexOrThrow("group_url")));
                item.setCurrentName(cursor.getString(cursor.getColumnIndexOrThrow("current_name")));
                item.setAddTime(cursor.getLong(cursor.getColumnIndexOrThrow("add_time")));
                item.setItemType(BaseRecyclerViewAdapter.TYPE_DATA);
                // Rows stamped 23:50 and 00:10 local time fall on different days and get separate
                // heads, even though they are only twenty minutes apart.
                String day = dayFormat.format(new Date(item.getAddTime()));
                if (!day.equals(lastDay)) {
                    MusicHistory head = new MusicHistory();
                    head.setItemType(BaseRecyclerViewAdapter.TYPE_STICKY_HEAD);
                    head.setHeadTitle(day);
                    // The head takes the time of the newest row of its day.
                    head.setAddTime(item.getAddTime());
                    result.add(head);
                    lastDay = day;
                }
                result.add(item);
            }
        } catch (Exception e) {
            // An unreadable database gives what was read so far.
        } finally {
            // Null when the query itself threw.
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Creates the table on first open; its column names must match those used by insert and query.
     */
    private static final class DbHelper extends SQLiteOpenHelper {

        DbHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_HISTORY + " ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "audio_id INTEGER, "
                    + "audio_path TEXT, "
                    + "group_name TEXT, "
                    + "group_url TEXT, "
                    + "current_name TEXT, "
                    + "add_time INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any version change discards the history instead of migrating it.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_HISTORY);
            onCreate(db);
        }
    }
}
