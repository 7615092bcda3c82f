/*
 * Maps PlayStatusEntity to the PLAY_STATUS_ENTITY SQLite table through greenDAO's AbstractDao. The
 * static createTable and dropTable build or remove the table. bindValues copies an entity's fields
 * into a statement's numbered parameters, and readEntity and readKey rebuild values from a cursor
 * row. Properties, the CREATE TABLE text, the bind indexes and the cursor offsets each list the
 * columns separately, so all four must agree.
 */
package com.talrodor.liangongbao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PLAY_STATUS_ENTITY".
*/
public class PlayStatusEntityDao extends AbstractDao<PlayStatusEntity, Long> {

    public static final String TABLENAME = "PLAY_STATUS_ENTITY";

    /**
     * Properties of entity PlayStatusEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the _id key. Each bind index below is ordinal + 1 and each cursor read is
         * offset + ordinal, so adding or reordering a property means changing all of them.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property StuHourDetailId = new Property(1, String.class, "stuHourDetailId", false, "stuHourDetailId");
        public final static Property PlayPos = new Property(2, int.class, "playPos", false, "playPos");
        public final static Property PlayRate = new Property(3, int.class, "playRate", false, "playRate");
        public final static Property EndTime = new Property(4, String.class, "endTime", false, "endTime");
    }


    public PlayStatusEntityDao(DaoConfig config) {
        super(config);
    }
    
    public PlayStatusEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing instead of raising a SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PLAY_STATUS_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"stuHourDetailId\" TEXT," + // 1: stuHourDetailId
                "\"playPos\" INTEGER NOT NULL ," + // 2: playPos
                "\"playRate\" INTEGER NOT NULL ," + // 3: playRate
                "\"endTime\" TEXT);"); // 4: endTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLAY_STATUS_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PlayStatusEntity entity) {
        // Clearing first makes every parameter skipped below for a null value bind as SQL NULL,
        // rather than keep a value from an earlier entity on the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so SQLite picks the row id for the INTEGER
            // PRIMARY KEY column on insert.
            stmt.bindLong(1, id);
        }

        String stuHourDetailId = entity.getStuHourDetailId();
        if (stuHourDetailId != null) {
            stmt.bindString(2, stuHourDetailId);
        }
        // playPos and playRate are primitives, so they are always bound; an unset value is stored
        // as 0.
        stmt.bindLong(3, entity.getPlayPos());
        stmt.bindLong(4, entity.getPlayRate());

        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(5, endTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PlayStatusEntity entity) {
        // Same bindings as the DatabaseStatement overload, for Android's SQLiteStatement; a change
        // to one must be mirrored in the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String stuHourDetailId = entity.getStuHourDetailId();
        if (stuHourDetailId != null) {
            stmt.bindString(2, stuHourDetailId);
        }
        stmt.bindLong(3, entity.getPlayPos());
        stmt.bindLong(4, entity.getPlayRate());

        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(5, endTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column: 0 for a plain query, larger
        // when its columns follow another table's in a joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PlayStatusEntity readEntity(Cursor cursor, int offset) {
        PlayStatusEntity entity = new PlayStatusEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // stuHourDetailId
            cursor.getInt(offset + 2), // playPos
            cursor.getInt(offset + 3), // playRate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // endTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PlayStatusEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setStuHourDetailId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // playPos and playRate need no isNull check because their columns are NOT NULL.
        entity.setPlayPos(cursor.getInt(offset + 2));
        entity.setPlayRate(cursor.getInt(offset + 3));
        entity.setEndTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PlayStatusEntity entity, long rowId) {
        // Stores the row id SQLite assigned, so the same object can later be updated or deleted
        // without reloading it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PlayStatusEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PlayStatusEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
