/*
 * Stores one download record per game in a SQLite table keyed by game_id. Rows are read into
 * DownloadEntity objects and written back either whole or as a status change only. getInstance
 * keeps one shared helper tied to the application context and builds a new one when a different
 * application context is passed.
 */
package app.download.task;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalsalor.common.db.entity.DownloadEntity;

/**
 * 下载记录表，每个游戏一条，按 gameId 存取
 */
public class DownloadDbManager extends SQLiteOpenHelper {

    public static final String TABLE = "download";
    public static DownloadDbManager instance;
    public final Context context;

    public DownloadDbManager(Context context) {
        super(context, "download.db", null, 1);
        this.context = context;
    }

    /**
     * 每个应用一个
     */
    public static synchronized DownloadDbManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // The application context is used so the helper does not hold on to an activity; a
        // different application context gets a new helper.
        if (instance == null || instance.context != app) {
            instance = new DownloadDbManager(app);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // game_id is the primary key, which is what lets save replace an existing row for the same
        // game.
        db.execSQL("CREATE TABLE " + TABLE + " (game_id TEXT PRIMARY KEY, platform_id INTEGER, url TEXT, md5 TEXT,"
                + " package_name TEXT, path TEXT, status INTEGER, byte_offset INTEGER, total INTEGER, is_game INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 已保存的记录，没有时为 null
     */
    public DownloadEntity getByGameId(String gameId) {
        // try-with-resources closes the cursor on every path, including the early null return.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT game_id, platform_id, url, md5, package_name, path, status,"
                + " byte_offset, total, is_game FROM " + TABLE + " WHERE game_id = ?", new String[]{gameId})) {
            if (!c.moveToFirst()) {
                return null;
            }
            DownloadEntity entity = new DownloadEntity();
            // Column indexes follow the order of the SELECT list, so changing that list means
            // changing these indexes too.
            entity.setGameId(c.getString(0));
            entity.setPlatformId(c.getInt(1));
            entity.setUrl(c.getString(2));
            entity.setMd5(c.getString(3));
            entity.setPackageName(c.getString(4));
            entity.setPath(c.getString(5));
            entity.setStatus(c.getInt(6));
            entity.setOffset(c.getLong(7));
            entity.setTotal(c.getLong(8));
            entity.setIsGame(c.getInt(9));
            return entity;
        }
    }

    /**
     * 保存整条记录（有则替换）
     */
    public synchronized void save(DownloadEntity entity) {
        ContentValues values = new ContentValues();
        values.put("game_id", entity.getGameId());
        values.put("platform_id", entity.getPlatformId());
        values.put("url", entity.getUrl());
        values.put("md5", entity.getMd5());
        values.put("package_name", entity.getPackageName());
        values.put("path", entity.getPath());
        values.put("status", entity.getStatus());
        values.put("byte_offset", entity.getOffset());
        values.put("total", entity.getTotal());
        values.put("is_game", entity.getIsGame());
        // CONFLICT_REPLACE deletes any row with the same game_id and inserts this one, so every
        // column takes the entity's current value.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * 只改已保存记录的状态
     */
    public synchronized void updateStatus(int platformId, String gameId, int status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        // Matches on both platform_id and game_id; if no row matches, nothing is written and no
        // row is created.
        getWritableDatabase().update(TABLE, values, "platform_id = ? AND game_id = ?",
                new String[]{String.valueOf(platformId), gameId});
    }
}
