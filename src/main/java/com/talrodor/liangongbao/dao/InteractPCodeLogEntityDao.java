/*
 * Maps InteractPCodeLogEntity objects to rows of the INTERACT_PCODE_LOG_ENTITY SQLite table
 * through greenDAO's AbstractDao, keyed by a Long id stored in the _id column. The static
 * createTable and dropTable build and remove the table. The base DAO drives the instance methods:
 * on insert or update it calls bindValues to copy the eleven fields into statement parameters, and
 * on query it calls readKey and readEntity to turn cursor columns back into objects. Properties,
 * the CREATE TABLE text, bindValues and readEntity all share one column order, so all four must
 * change together. After an insert, updateKeyAfterInsert writes the generated row id back into the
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
 * DAO for table "INTERACT_PCODE_LOG_ENTITY".
*/
public class InteractPCodeLogEntityDao extends AbstractDao<InteractPCodeLogEntity, Long> {

    /**
     * The same name is written as literal text inside createTable and dropTable, so renaming the
     * table means changing all three places.
     */
    public static final String TABLENAME = "INTERACT_PCODE_LOG_ENTITY";

    /**
     * Properties of entity InteractPCodeLogEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, property name, primary-key flag and column name.
         * The ordinal is the column's position counted from the entity's cursor offset, so Id at 0
         * and UpdateStatus at 10 match readEntity's offset + 0 and offset + 10.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClassStuId = new Property(1, String.class, "ClassStuId", false, "ClassStuId");
        public final static Property StuHourDetailId = new Property(2, String.class, "StuHourDetailId", false, "StuHourDetailId");
        public final static Property Serialno = new Property(3, String.class, "Serialno", false, "Serialno");
        public final static Property PcodePoint = new Property(4, String.class, "PcodePoint", false, "PcodePoint");
        public final static Property RecordPoint = new Property(5, String.class, "RecordPoint", false, "RecordPoint");
        public final static Property InteractPhotoPath = new Property(6, String.class, "InteractPhotoPath", false, "InteractPhotoPath");
        public final static Property PhotoName = new Property(7, String.class, "PhotoName", false, "PhotoName");
        public final static Property PhotoTime = new Property(8, String.class, "PhotoTime", false, "PhotoTime");
        /**
         * The property name is capitalised but the column name stays lowercase "online", so
         * queries built from this constant use the lowercase column.
         */
        public final static Property Online = new Property(9, String.class, "online", false, "online");
        /**
         * Declared as primitive int, which is why its column is NOT NULL and is bound and read
         * without any null check.
         */
        public final static Property UpdateStatus = new Property(10, int.class, "updateStatus", false, "updateStatus");
    }


    /**
     * Takes only the configuration; the second constructor also passes the session that owns this
     * DAO.
     */
    public InteractPCodeLogEntityDao(DaoConfig config) {
        super(config);
    }
    
    public InteractPCodeLogEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, a plain CREATE TABLE fails when the table already exists, so
        // that form fits only a fresh database.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's row id, so inserting a NULL id
        // lets SQLite choose the next key.
        db.execSQL("CREATE TABLE " + constraint + "\"INTERACT_PCODE_LOG_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ClassStuId\" TEXT," + // 1: ClassStuId
                "\"StuHourDetailId\" TEXT," + // 2: StuHourDetailId
                "\"Serialno\" TEXT," + // 3: Serialno
                "\"PcodePoint\" TEXT," + // 4: PcodePoint
                "\"RecordPoint\" TEXT," + // 5: RecordPoint
                "\"InteractPhotoPath\" TEXT," + // 6: InteractPhotoPath
                "\"PhotoName\" TEXT," + // 7: PhotoName
                "\"PhotoTime\" TEXT," + // 8: PhotoTime
                "\"online\" TEXT," + // 9: online
                "\"updateStatus\" INTEGER NOT NULL );"); // 10: updateStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INTERACT_PCODE_LOG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InteractPCodeLogEntity entity) {
        // The base DAO reuses prepared statements, so clearing first resets every parameter to
        // NULL. A null field is then simply left unbound and stored as NULL, instead of keeping
        // the previous row's value.
        stmt.clearBindings();
 
        // SQL parameters are 1-based while Property ordinals are 0-based, so each field binds at
        // its ordinal plus one: id (ordinal 0) goes to parameter 1 and online (ordinal 9) to
        // parameter 10.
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
 
        String PcodePoint = entity.getPcodePoint();
        if (PcodePoint != null) {
            stmt.bindString(5, PcodePoint);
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
        // updateStatus can never be null, so it is bound unconditionally; the int widens to the
        // long that bindLong takes.
        stmt.bindLong(11, entity.getUpdateStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InteractPCodeLogEntity entity) {
        // Does the same binding as the DatabaseStatement overload, but for a raw Android
        // SQLiteStatement. The two bodies must stay in step, or rows written through one path
        // would differ from rows written through the other.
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
 
        String PcodePoint = entity.getPcodePoint();
        if (PcodePoint != null) {
            stmt.bindString(5, PcodePoint);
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
        // Reads only the _id column. offset is where this entity's columns start in the cursor: 0
        // for a plain query, higher when other columns come first in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InteractPCodeLogEntity readEntity(Cursor cursor, int offset) {
        // Each nullable column is tested with isNull first, because getLong on a NULL column
        // yields 0 rather than null. With offset 3, for example, PhotoTime comes from column 11
        // and updateStatus from column 13.
        InteractPCodeLogEntity entity = new InteractPCodeLogEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ClassStuId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // StuHourDetailId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Serialno
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // PcodePoint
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
    public void readEntity(Cursor cursor, InteractPCodeLogEntity entity, int offset) {
        // Overwrites every field of an existing instance in place instead of building a new one.
        // It uses the same column positions as the constructor variant, so a change to one must be
        // copied to the other.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassStuId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStuHourDetailId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSerialno(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPcodePoint(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRecordPoint(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInteractPhotoPath(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPhotoName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPhotoTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOnline(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdateStatus(cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(InteractPCodeLogEntity entity, long rowId) {
        // Called once SQLite has assigned rowId. Storing it gives the in-memory entity the same
        // key as its row, so a later update or delete can find that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(InteractPCodeLogEntity entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InteractPCodeLogEntity entity) {
        // True once an id is set, either by the caller or by updateKeyAfterInsert; an entity not
        // yet inserted, with a null id, has no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base DAO write keys back into entities, which is what makes
        // updateKeyAfterInsert take effect after an insert.
        return true;
    }
    
}
