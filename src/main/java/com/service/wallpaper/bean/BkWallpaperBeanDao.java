/*
 * Persists BkWallpaperBean objects in the BK_WALLPAPER_BEAN table through greenDAO and stores only
 * the id and the two file paths. The column order id, imagePath, videoPath is shared by the
 * Properties ordinals, createTable, the 1-based bind indexes and the 0-based cursor offsets, so
 * these must change together. Name, introduce, type, the URLs and chargeFlag are not stored, so a
 * loaded entity carries their defaults. After an insert, updateKeyAfterInsert writes the row id
 * back into the entity.
 */
package com.service.wallpaper.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BkWallpaperBeanDao extends AbstractDao<BkWallpaperBean, Long> {

    public static final String TABLENAME = "BK_WALLPAPER_BEAN";

    /**
     * Properties of entity BkWallpaperBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 match the cursor offsets, while bindValues binds the same columns at
         * positions 1 to 3.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "id");
        public final static Property ImagePath = new Property(1, String.class, "imagePath", false, "imagePath");
        public final static Property VideoPath = new Property(2, String.class, "videoPath", false, "videoPath");
    }


    public BkWallpaperBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BkWallpaperBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // id as INTEGER PRIMARY KEY aliases the SQLite row id; both path columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BK_WALLPAPER_BEAN\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"imagePath\" TEXT," + // 1: imagePath
                "\"videoPath\" TEXT);"); // 2: videoPath
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BK_WALLPAPER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BkWallpaperBean entity) {
        // Clearing first resets every parameter to NULL, so a null path that is skipped below is
        // written as NULL rather than a value left from an earlier bind.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(2, imagePath);
        }
 
        String videoPath = entity.getVideoPath();
        if (videoPath != null) {
            stmt.bindString(3, videoPath);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BkWallpaperBean entity) {
        // Same bindings for the platform statement type; it must stay identical to the
        // DatabaseStatement overload above.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(2, imagePath);
        }
 
        String videoPath = entity.getVideoPath();
        if (videoPath != null) {
            stmt.bindString(3, videoPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read from the first column at the given offset, matching the id column in
        // createTable.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BkWallpaperBean readEntity(Cursor cursor, int offset) {
        // Builds through the three-argument constructor, so every loaded entity has type 0 and its
        // getFilePath reads imagePath.
        BkWallpaperBean entity = new BkWallpaperBean( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imagePath
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // videoPath
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BkWallpaperBean entity, int offset) {
        // Overwrites only id and the two paths on an existing entity; its other fields keep
        // whatever values they already held.
        entity.setId(cursor.getLong(offset + 0));
        entity.setImagePath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(BkWallpaperBean entity, long rowId) {
        // For example, an insert that yields row id 12 sets the entity id to 12 and returns 12 as
        // the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BkWallpaperBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(BkWallpaperBean entity) {
        // With a primitive id a key value is always present, so this query throws instead of
        // answering.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

}
