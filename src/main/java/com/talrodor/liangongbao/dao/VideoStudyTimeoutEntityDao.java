/*
 * Maps VideoStudyTimeoutEntity to VIDEO_STUDY_TIMEOUT_ENTITY through greenDAO's AbstractDao; the
 * table's only column is the _id key. A row therefore carries nothing but its id. bindValues
 * writes it, readEntity and readKey read it from the cursor at the given offset, and
 * updateKeyAfterInsert copies the SQLite-assigned row id back into the entity.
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
 * DAO for table "VIDEO_STUDY_TIMEOUT_ENTITY".
*/
public class VideoStudyTimeoutEntityDao extends AbstractDao<VideoStudyTimeoutEntity, Long> {

    public static final String TABLENAME = "VIDEO_STUDY_TIMEOUT_ENTITY";

    /**
     * Properties of entity VideoStudyTimeoutEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public VideoStudyTimeoutEntityDao(DaoConfig config) {
        super(config);
    }
    
    public VideoStudyTimeoutEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id the SQLite row id, so inserting with a null id creates a
        // row with a new id.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_STUDY_TIMEOUT_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_STUDY_TIMEOUT_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoStudyTimeoutEntity entity) {
        // Clearing bindings leaves parameter 1 NULL when id is null, instead of keeping a value
        // left on the reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoStudyTimeoutEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's column sits in the cursor row; with only one column,
        // readKey and readEntity read the same value.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VideoStudyTimeoutEntity readEntity(Cursor cursor, int offset) {
        VideoStudyTimeoutEntity entity = new VideoStudyTimeoutEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VideoStudyTimeoutEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VideoStudyTimeoutEntity entity, long rowId) {
        // Without this write-back the entity would keep a null id after insert, and hasKey would
        // still report it as having no key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VideoStudyTimeoutEntity entity) {
        if(entity != null) {
            // Null for a null entity and for an entity whose id was never set.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VideoStudyTimeoutEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
