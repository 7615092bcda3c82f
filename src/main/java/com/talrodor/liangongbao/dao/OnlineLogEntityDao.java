/*
 * Maps OnlineLogEntity objects to rows of ONLINE_LOG_ENTITY for greenDAO. bindValues writes an
 * entity into a statement, readEntity and readKey read a cursor row back, and updateKeyAfterInsert
 * stores the new row id in the entity. Column order is fixed by the Properties ordinals 0–3. The
 * 1-based bind indices 1–4 and the cursor offsets offset+0 to offset+3 must follow that same
 * order. Every column accepts NULL.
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
 * DAO for table "ONLINE_LOG_ENTITY".
*/
public class OnlineLogEntityDao extends AbstractDao<OnlineLogEntity, Long> {

    public static final String TABLENAME = "ONLINE_LOG_ENTITY";

    /**
     * Properties of entity OnlineLogEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The only primary key, stored in the _id column; the other properties use their field
         * names as column names.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MemberId = new Property(1, String.class, "memberId", false, "memberId");
        public final static Property DeptEmpId = new Property(2, String.class, "deptEmpId", false, "deptEmpId");
        public final static Property OnlineDuration = new Property(3, String.class, "onlineDuration", false, "onlineDuration");
    }


    public OnlineLogEntityDao(DaoConfig config) {
        super(config);
    }
    
    public OnlineLogEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists an existing table is left as it is instead of causing an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes _id SQLite's rowid, so an insert with no id bound gets a new
        // key.
        db.execSQL("CREATE TABLE " + constraint + "\"ONLINE_LOG_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"memberId\" TEXT," + // 1: memberId
                "\"deptEmpId\" TEXT," + // 2: deptEmpId
                "\"onlineDuration\" TEXT);"); // 3: onlineDuration
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ONLINE_LOG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OnlineLogEntity entity) {
        // Clears first because a statement can be reused. Null fields are skipped below, so
        // without clearing they would keep the previous entity's values instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, so it is NULL and SQLite assigns the key.
            stmt.bindLong(1, id);
        }

        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(2, memberId);
        }

        String deptEmpId = entity.getDeptEmpId();
        if (deptEmpId != null) {
            stmt.bindString(3, deptEmpId);
        }

        String onlineDuration = entity.getOnlineDuration();
        if (onlineDuration != null) {
            stmt.bindString(4, onlineDuration);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OnlineLogEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(2, memberId);
        }

        String deptEmpId = entity.getDeptEmpId();
        if (deptEmpId != null) {
            stmt.bindString(3, deptEmpId);
        }

        String onlineDuration = entity.getOnlineDuration();
        if (onlineDuration != null) {
            stmt.bindString(4, onlineDuration);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. It is 0 when no other
        // columns come before them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OnlineLogEntity readEntity(Cursor cursor, int offset) {
        // Argument order must match the column order 0–3.
        OnlineLogEntity entity = new OnlineLogEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // memberId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deptEmpId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // onlineDuration
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OnlineLogEntity entity, int offset) {
        // Overwrites every field of an existing entity; NULL columns become null fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMemberId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeptEmpId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOnlineDuration(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OnlineLogEntity entity, long rowId) {
        // Copies SQLite's row id into the entity, so an entity inserted without an id has its key
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OnlineLogEntity entity) {
        // A null entity gives a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OnlineLogEntity entity) {
        // Unlike getKey, this needs a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to update existing rows of this entity.
        return true;
    }
    
}
