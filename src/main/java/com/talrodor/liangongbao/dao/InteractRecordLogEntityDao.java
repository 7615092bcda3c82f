/*
 * Maps InteractRecordLogEntity objects to rows of the INTERACT_RECORD_LOG_ENTITY SQLite table
 * through greenDAO's AbstractDao, keyed by a Long id. createTable and dropTable set up or remove
 * the table. Four things must agree: the Properties ordinals, the column order in CREATE TABLE,
 * the bind indexes and the cursor offsets. Field n sits in column n and is bound at parameter n +
 * 1. On write, bindValues fills a statement from the entity's getters; on read, readEntity
 * rebuilds or refills an entity from a cursor row; after an insert, updateKeyAfterInsert writes
 * the new row id back into the entity.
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
 * DAO for table "INTERACT_RECORD_LOG_ENTITY".
 */
public class InteractRecordLogEntityDao extends AbstractDao<InteractRecordLogEntity, Long> {

    /**
     * Table name used by greenDAO; it must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "INTERACT_RECORD_LOG_ENTITY";

    /**
     * Properties of entity InteractRecordLogEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag) and maps to the _id column; each ordinal is
         * also the column position used in readEntity's offset arithmetic and, plus one, the bind
         * index.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClassStuId = new Property(1, String.class, "ClassStuId", false, "ClassStuId");
        public final static Property StuHourDetailId = new Property(2, String.class, "StuHourDetailId", false, "StuHourDetailId");
        public final static Property Serialno = new Property(3, String.class, "Serialno", false, "Serialno");
        public final static Property PhotoPoint = new Property(4, String.class, "PhotoPoint", false, "PhotoPoint");
        public final static Property RecordPoint = new Property(5, String.class, "RecordPoint", false, "RecordPoint");
        public final static Property InteractPhotoPath = new Property(6, String.class, "InteractPhotoPath", false, "InteractPhotoPath");
        public final static Property PhotoName = new Property(7, String.class, "PhotoName", false, "PhotoName");
        public final static Property PhotoTime = new Property(8, String.class, "PhotoTime", false, "PhotoTime");
        public final static Property Online = new Property(9, String.class, "online", false, "online");
        /**
         * The only property with a primitive type, matching the NOT NULL column, so there is
         * always a value to bind and read.
         */
        public final static Property UpdateStatus = new Property(10, int.class, "updateStatus", false, "updateStatus");
    }


    public InteractRecordLogEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also hands the DaoSession to AbstractDao.
     */
    public InteractRecordLogEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" INTEGER PRIMARY KEY makes the column SQLite's rowid alias, so a row inserted with
        // no id bound receives the next row id; every column but updateStatus accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"INTERACT_RECORD_LOG_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ClassStuId\" TEXT," + // 1: ClassStuId
                "\"StuHourDetailId\" TEXT," + // 2: StuHourDetailId
                "\"Serialno\" TEXT," + // 3: Serialno
                "\"PhotoPoint\" TEXT," + // 4: PhotoPoint
                "\"RecordPoint\" TEXT," + // 5: RecordPoint
                "\"InteractPhotoPath\" TEXT," + // 6: InteractPhotoPath
                "\"PhotoName\" TEXT," + // 7: PhotoName
                "\"PhotoTime\" TEXT," + // 8: PhotoTime
                "\"online\" TEXT," + // 9: online
                "\"updateStatus\" INTEGER NOT NULL );"); // 10: updateStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is not an error; either way all rows of the table are
        // lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INTERACT_RECORD_LOG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InteractRecordLogEntity entity) {
        // Clearing first matters because null fields below are skipped rather than bound; a reused
        // statement would otherwise keep the previous entity's value at that index, while a
        // cleared parameter is written as NULL.
        stmt.clearBindings();
 
        // Index 1 is the _id column; leaving it unbound on insert lets SQLite assign the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String ClassStuId = entity.getClassStuId();
        if (ClassStuId != null) {
            stmt.bindString(2, ClassStuId);
        }
 
        String StuHourDetailId = entity.getStuHourDetailId();
        if (StuHourDetailId != null) {
            stmt.bindString(3, StuHourDetailId);
        }
 
        String Serialno = entity.getSerialno();
        if (Serialno != null) {
            stmt.bindString(4, Serialno);
        }
 
        String PhotoPoint = entity.getPhotoPoint();
        if (PhotoPoint != null) {
            stmt.bindString(5, PhotoPoint);
        }
 
        String RecordPoint = entity.getRecordPoint();
        if (RecordPoint != null) {
            stmt.bindString(6, RecordPoint);
        }
 
        String InteractPhotoPath = entity.getInteractPhotoPath();
        if (InteractPhotoPath != null) {
            stmt.bindString(7, InteractPhotoPath);
        }
 
        // Example of the index rule: PhotoName has ordinal 7 and is therefore bound at parameter
        // 8.
        String PhotoName = entity.getPhotoName();
        if (PhotoName != null) {
            stmt.bindString(8, PhotoName);
        }
 
        String PhotoTime = entity.getPhotoTime();
        if (PhotoTime != null) {
            stmt.bindString(9, PhotoTime);
        }
 
        String online = entity.getOnline();
        if (online != null) {
            stmt.bindString(10, online);
        }
        // updateStatus is an int, so it is bound every time at index 11 with no null check;
        // ordinal 10 plus one gives 11.
        stmt.bindLong(11, entity.getUpdateStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InteractRecordLogEntity entity) {
        // Same binding as the DatabaseStatement overload but for the platform SQLiteStatement;
        // both must change together, or rows written through one path would differ from the other.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String ClassStuId = entity.getClassStuId();
        if (ClassStuId != null) {
            stmt.bindString(2, ClassStuId);
        }
 
        String StuHourDetailId = entity.getStuHourDetailId();
        if (StuHourDetailId != null) {
            stmt.bindString(3, StuHourDetailId);
        }
 
        String Serialno = entity.getSerialno();
        if (Serialno != null) {
            stmt.bindString(4, Serialno);
        }
 
        String PhotoPoint = entity.getPhotoPoint();
        if (PhotoPoint != null) {
            stmt.bindString(5, PhotoPoint);
        }
 
        String RecordPoint = entity.getRecordPoint();
        if (RecordPoint != null) {
            stmt.bindString(6, RecordPoint);
        }
 
        String InteractPhotoPath = entity.getInteractPhotoPath();
        if (InteractPhotoPath != null) {
            stmt.bindString(7, InteractPhotoPath);
        }
 
        String PhotoName = entity.getPhotoName();
        if (PhotoName != null) {
            stmt.bindString(8, PhotoName);
        }
 
        String PhotoTime = entity.getPhotoTime();
        if (PhotoTime != null) {
            stmt.bindString(9, PhotoTime);
        }
 
        String online = entity.getOnline();
        if (online != null) {
            stmt.bindString(10, online);
        }
        stmt.bindLong(11, entity.getUpdateStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the column at offset + 0; a NULL there yields null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InteractRecordLogEntity readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset + 10 in property order; offset lets the row start
        // later in a wider cursor. For example, with offset 3 the id comes from column 3 and
        // updateStatus from column 13. Each nullable column is checked with isNull so that NULL
        // becomes null.
        InteractRecordLogEntity entity = new InteractRecordLogEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ClassStuId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // StuHourDetailId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Serialno
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // PhotoPoint
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // RecordPoint
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // InteractPhotoPath
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // PhotoName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // PhotoTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // online
            cursor.getInt(offset + 10) // updateStatus
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InteractRecordLogEntity entity, int offset) {
        // Refills an existing entity in place with the same column mapping as the constructor
        // path, replacing every field including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassStuId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStuHourDetailId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSerialno(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhotoPoint(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRecordPoint(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInteractPhotoPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPhotoName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPhotoTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOnline(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // No isNull check here because the column is declared NOT NULL.
        entity.setUpdateStatus(cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(InteractRecordLogEntity entity, long rowId) {
        // Copies the row id SQLite produced into the entity so later key-based calls find the row;
        // when an id was bound, the rowid alias makes the row id equal to that id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(InteractRecordLogEntity entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(InteractRecordLogEntity entity) {
        // A null id counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports to AbstractDao that entities of this type are updateable.
        return true;
    }
    
}
