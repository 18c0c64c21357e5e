/*
 * Maps BkSkinBean objects to the BK_SKIN_BEAN table through greenDAO and stores just two columns:
 * id as the primary key and backgroundColor. The Properties ordinals, the column order in
 * createTable, the bind positions and the cursor offsets all treat id as first and backgroundColor
 * as second. Any added column has to be added consistently in each of those places. Writes go
 * through bindValues and reads through readEntity. After an insert, updateKeyAfterInsert copies
 * the row id back into the entity.
 */
package com.service.wallpaper.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BkSkinBeanDao extends AbstractDao<BkSkinBean, Long> {

    public static final String TABLENAME = "BK_SKIN_BEAN";

    /**
     * Properties of entity BkSkinBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true argument mark this property as the primary key column.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "id");
        public final static Property BackgroundColor = new Property(1, String.class, "backgroundColor", false, "backgroundColor");
    }


    public BkSkinBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BkSkinBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring id as INTEGER PRIMARY KEY makes it an alias of the SQLite row id. That is why
        // updateKeyAfterInsert can take the row id from an insert as the entity id.
        db.execSQL("CREATE TABLE " + constraint + "\"BK_SKIN_BEAN\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"backgroundColor\" TEXT);"); // 1: backgroundColor
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BK_SKIN_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, BkSkinBean entity) {
        // Bindings are cleared first so a reused statement carries no old values. A null
        // backgroundColor is left unbound and is therefore stored as NULL.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String backgroundColor = entity.getBackgroundColor();
        if (backgroundColor != null) {
            stmt.bindString(2, backgroundColor);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BkSkinBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String backgroundColor = entity.getBackgroundColor();
        if (backgroundColor != null) {
            stmt.bindString(2, backgroundColor);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset shifts every column index, so this entity's columns may start at any position
        // in the cursor row.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BkSkinBean readEntity(Cursor cursor, int offset) {
        BkSkinBean entity = new BkSkinBean( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // backgroundColor
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BkSkinBean entity, int offset) {
        // Fills an existing entity in place and touches only the two stored fields; all other
        // fields keep their current values.
        entity.setId(cursor.getLong(offset + 0));
        entity.setBackgroundColor(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(BkSkinBean entity, long rowId) {
        // Because id aliases the row id, an insert that returns row id 7 leaves entity.getId() at
        // 7 and returns 7 as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(BkSkinBean entity) {
        // A null entity yields a null key instead of throwing.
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
    public boolean hasKey(BkSkinBean entity) {
        // The id is a primitive long, so every entity always has some key value; this check is not
        // offered and throws instead.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

}
