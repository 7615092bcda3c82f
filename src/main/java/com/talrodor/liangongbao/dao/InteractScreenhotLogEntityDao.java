/*
 * Maps InteractScreenhotLogEntity objects to rows of the INTERACT_SCREENHOT_LOG_ENTITY table
 * through greenDAO's AbstractDao, keyed by a Long id. Its layout is the record-log DAO's layout
 * without a RecordPoint column. That leaves ten columns, ordinals 0 to 9 and bind indexes 1 to 10,
 * and every field after PhotoPoint sits one position earlier. Writes run through bindValues, reads
 * through readEntity, and after an insert updateKeyAfterInsert stores the new row id in the
 * entity. The Properties ordinals, the CREATE TABLE column order, the bind indexes and the cursor
 * offsets must all stay aligned.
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
 * DAO for table "INTERACT_SCREENHOT_LOG_ENTITY".
 */
public class InteractScreenhotLogEntityDao extends AbstractDao<InteractScreenhotLogEntity, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "INTERACT_SCREENHOT_LOG_ENTITY";

    /**
     * Properties of entity InteractScreenhotLogEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key and uses the _id column name rather than the field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClassStuId = new Property(1, String.class, "ClassStuId", false, "ClassStuId");
        public final static Property StuHourDetailId = new Property(2, String.class, "StuHourDetailId", false, "StuHourDetailId");
        public final static Property Serialno = new Property(3, String.class, "Serialno", false, "Serialno");
        public final static Property PhotoPoint = new Property(4, String.class, "PhotoPoint", false, "PhotoPoint");
        /**
         * Ordinal 5 here, because no RecordPoint column precedes it; its bind index is therefore
         * 6.
         */
        public final static Property InteractPhotoPath = new Property(5, String.class, "InteractPhotoPath", false, "InteractPhotoPath");
        public final static Property PhotoName = new Property(6, String.class, "PhotoName", false, "PhotoName");
        public final static Property PhotoTime = new Property(7, String.class, "PhotoTime", false, "PhotoTime");
        public final static Property Online = new Property(8, String.class, "online", false, "online");
        /**
         * Primitive int, matching the NOT NULL column, so it is never read or bound as null.
         */
        public final static Property UpdateStatus = new Property(9, int.class, "updateStatus", false, "updateStatus");
    }


    public InteractScreenhotLogEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also passes the DaoSession to AbstractDao.
     */
    public InteractScreenhotLogEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; without it, creating an existing
        // table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The _id INTEGER PRIMARY KEY column aliases SQLite's rowid, so an insert that leaves it
        // unbound gets a fresh id.
        db.execSQL("CREATE TABLE " + constraint + "\"INTERACT_SCREENHOT_LOG_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ClassStuId\" TEXT," + // 1: ClassStuId
                "\"StuHourDetailId\" TEXT," + // 2: StuHourDetailId
                "\"Serialno\" TEXT," + // 3: Serialno
                "\"PhotoPoint\" TEXT," + // 4: PhotoPoint
                "\"InteractPhotoPath\" TEXT," + // 5: InteractPhotoPath
                "\"PhotoName\" TEXT," + // 6: PhotoName
                "\"PhotoTime\" TEXT," + // 7: PhotoTime
                "\"online\" TEXT," + // 8: online
                "\"updateStatus\" INTEGER NOT NULL );"); // 9: updateStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table and all its rows; ifExists true tolerates a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INTERACT_SCREENHOT_LOG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InteractScreenhotLogEntity entity) {
        // Needed because null fields are skipped: after clearing, every unbound parameter is NULL
        // instead of a value left over from the previous entity on a reused statement.
        stmt.clearBindings();
 
        // Left unbound when null so that SQLite picks the row id on insert.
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
 
        String InteractPhotoPath = entity.getInteractPhotoPath();
        if (InteractPhotoPath != null) {
            stmt.bindString(6, InteractPhotoPath);
        }
 
        String PhotoName = entity.getPhotoName();
        if (PhotoName != null) {
            stmt.bindString(7, PhotoName);
        }
 
        String PhotoTime = entity.getPhotoTime();
        if (PhotoTime != null) {
            stmt.bindString(8, PhotoTime);
        }
 
        String online = entity.getOnline();
        if (online != null) {
            stmt.bindString(9, online);
        }
        // Always bound, at index 10 (ordinal 9 plus one), since an int cannot be null.
        stmt.bindLong(10, entity.getUpdateStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InteractScreenhotLogEntity entity) {
        // Mirror of the DatabaseStatement overload for the platform SQLiteStatement type; keep the
        // two index lists identical.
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
 
        String InteractPhotoPath = entity.getInteractPhotoPath();
        if (InteractPhotoPath != null) {
            stmt.bindString(6, InteractPhotoPath);
        }
 
        String PhotoName = entity.getPhotoName();
        if (PhotoName != null) {
            stmt.bindString(7, PhotoName);
        }
 
        String PhotoTime = entity.getPhotoTime();
        if (PhotoTime != null) {
            stmt.bindString(8, PhotoTime);
        }
 
        String online = entity.getOnline();
        if (online != null) {
            stmt.bindString(9, online);
        }
        stmt.bindLong(10, entity.getUpdateStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block in the cursor, mapping NULL
        // to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InteractScreenhotLogEntity readEntity(Cursor cursor, int offset) {
        // Columns offset through offset + 9 feed the constructor in property order; for example,
        // with offset 2 the id is column 2 and updateStatus column 11. Each nullable String or
        // Long is guarded by isNull.
        InteractScreenhotLogEntity entity = new InteractScreenhotLogEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ClassStuId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // StuHourDetailId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Serialno
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // PhotoPoint
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // InteractPhotoPath
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // PhotoName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // PhotoTime
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // online
            cursor.getInt(offset + 9) // updateStatus
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InteractScreenhotLogEntity entity, int offset) {
        // Overwrites every field of the given entity, id included, from the same column positions
        // as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassStuId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStuHourDetailId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSerialno(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhotoPoint(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInteractPhotoPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhotoName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPhotoTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOnline(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // No null guard because the column is NOT NULL.
        entity.setUpdateStatus(cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(InteractScreenhotLogEntity entity, long rowId) {
        // Stores the SQLite row id in the entity so it now has a key for later update or delete
        // calls.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(InteractScreenhotLogEntity entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(InteractScreenhotLogEntity entity) {
        // A null id means the entity has no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports to AbstractDao that entities of this type are updateable.
        return true;
    }
    
}
