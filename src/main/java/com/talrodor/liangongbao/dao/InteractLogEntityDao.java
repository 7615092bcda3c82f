/*
 * Maps InteractLogEntity objects to the INTERACT_LOG_ENTITY SQLite table for greenDAO, keyed by a
 * nullable Long id stored in the _id column. All four columns are nullable, so both bindValues
 * overloads bind a field only when it is non-null, and both readEntity methods check every column
 * for NULL. Binding uses position ordinal+1 and reading uses cursor index offset+ordinal. An
 * insert with no id lets SQLite choose one, and updateKeyAfterInsert copies that back into the
 * entity.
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
 * DAO for table "INTERACT_LOG_ENTITY".
 */
public class InteractLogEntityDao extends AbstractDao<InteractLogEntity, Long> {

    public static final String TABLENAME = "INTERACT_LOG_ENTITY";

    /**
     * Properties of entity InteractLogEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 3 fix the cursor offsets and, plus one, the bind positions; the id
         * property maps to the SQL column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CoursewareId = new Property(1, String.class, "coursewareId", false, "coursewareId");
        public final static Property StuHourDetailId = new Property(2, String.class, "stuHourDetailId", false, "stuHourDetailId");
        public final static Property QuesId = new Property(3, String.class, "quesId", false, "quesId");
    }


    public InteractLogEntityDao(DaoConfig config) {
        super(config);
    }
    
    public InteractLogEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when requested, so a repeated call on an existing table
        // succeeds instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY and so aliases the SQLite rowid; the three TEXT columns carry
        // no NOT NULL, which matches the null checks applied when reading.
        db.execSQL("CREATE TABLE " + constraint + "\"INTERACT_LOG_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"coursewareId\" TEXT," + // 1: coursewareId
                "\"stuHourDetailId\" TEXT," + // 2: stuHourDetailId
                "\"quesId\" TEXT);"); // 3: quesId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INTERACT_LOG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InteractLogEntity entity) {
        // Clearing first means that any field skipped below for being null is bound as NULL, not
        // as a value from an earlier use of the statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // coursewareId has ordinal 1 and goes to position 2; each string is bound only when
        // non-null.
        String coursewareId = entity.getCoursewareId();
        if (coursewareId != null) {
            stmt.bindString(2, coursewareId);
        }
 
        String stuHourDetailId = entity.getStuHourDetailId();
        if (stuHourDetailId != null) {
            stmt.bindString(3, stuHourDetailId);
        }
 
        String quesId = entity.getQuesId();
        if (quesId != null) {
            stmt.bindString(4, quesId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InteractLogEntity entity) {
        // Binds the same way as the DatabaseStatement overload, but for Android's SQLiteStatement;
        // the two must be kept in step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String coursewareId = entity.getCoursewareId();
        if (coursewareId != null) {
            stmt.bindString(2, coursewareId);
        }
 
        String stuHourDetailId = entity.getStuHourDetailId();
        if (stuHourDetailId != null) {
            stmt.bindString(3, stuHourDetailId);
        }
 
        String quesId = entity.getQuesId();
        if (quesId != null) {
            stmt.bindString(4, quesId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the key column at offset+0 is NULL, as in a row with no stored id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InteractLogEntity readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow ordinals 0 to 3, each read from offset plus its ordinal
        // and turned into null when the column is NULL.
        InteractLogEntity entity = new InteractLogEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // coursewareId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // stuHourDetailId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // quesId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InteractLogEntity entity, int offset) {
        // Overwrites all four fields of the existing entity, setting them to null where the
        // columns are NULL, so no earlier value survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCoursewareId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStuHourDetailId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuesId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(InteractLogEntity entity, long rowId) {
        // Writes SQLite's new rowid into the entity as its key, since _id aliases the rowid.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(InteractLogEntity entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(InteractLogEntity entity) {
        // Requires a non-null entity; returns true only once an id has been set, either by the
        // caller or after an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Marks these entities as updatable for AbstractDao.
        return true;
    }
    
}
