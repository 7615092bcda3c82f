/*
 * Maps InteractPhotoLogEntity objects to rows of the INTERACT_PHOTO_LOG_ENTITY SQLite table
 * through greenDAO's AbstractDao, with the Long id as key in the _id column. createTable and
 * dropTable manage the table itself. The base DAO calls bindValues to write the ten fields into
 * insert or update statements, and readKey and readEntity to build objects from query cursors. One
 * column order, from _id at 0 to updateStatus at 9, is shared by Properties, the CREATE TABLE
 * text, bindValues and readEntity, so they must be edited together. After an insert,
 * updateKeyAfterInsert copies the new row id into the entity.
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
 * DAO for table "INTERACT_PHOTO_LOG_ENTITY".
*/
public class InteractPhotoLogEntityDao extends AbstractDao<InteractPhotoLogEntity, Long> {

    /**
     * This constant and the literal names inside createTable and dropTable must stay identical.
     */
    public static final String TABLENAME = "INTERACT_PHOTO_LOG_ENTITY";

    /**
     * Properties of entity InteractPhotoLogEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name.
         * Ordinals run 0 to 9 and equal each column's distance from the entity's cursor offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClassStuId = new Property(1, String.class, "ClassStuId", false, "ClassStuId");
        public final static Property StuHourDetailId = new Property(2, String.class, "StuHourDetailId", false, "StuHourDetailId");
        public final static Property Serialno = new Property(3, String.class, "Serialno", false, "Serialno");
        public final static Property PhotoPoint = new Property(4, String.class, "PhotoPoint", false, "PhotoPoint");
        public final static Property InteractPhotoPath = new Property(5, String.class, "InteractPhotoPath", false, "InteractPhotoPath");
        public final static Property PhotoName = new Property(6, String.class, "PhotoName", false, "PhotoName");
        public final static Property PhotoTime = new Property(7, String.class, "PhotoTime", false, "PhotoTime");
        /**
         * The property name is capitalised while the stored column is lowercase "online".
         */
        public final static Property Online = new Property(8, String.class, "online", false, "online");
        /**
         * Primitive int, so the column is NOT NULL and is always bound and read directly.
         */
        public final static Property UpdateStatus = new Property(9, int.class, "updateStatus", false, "updateStatus");
    }


    public InteractPhotoLogEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the first constructor but also hands the owning session to the base DAO.
     */
    public InteractPhotoLogEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false, the statement fails if the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id declared as INTEGER PRIMARY KEY becomes SQLite's row id, so a row inserted with a
        // NULL id receives a generated key.
        db.execSQL("CREATE TABLE " + constraint + "\"INTERACT_PHOTO_LOG_ENTITY\" (" + //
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
        // When ifExists is false, dropping an absent table raises an error from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INTERACT_PHOTO_LOG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InteractPhotoLogEntity entity) {
        // Statements are reused across rows, so clearing first sets every parameter to NULL.
        // Skipping the bind for a null field then stores NULL instead of leftover data.
        stmt.clearBindings();
 
        // Parameter index is the Property ordinal plus one, since SQL binding is 1-based:
        // PhotoPoint (ordinal 4) binds to 5 and online (ordinal 8) to 9.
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
        // Bound without a null check because updateStatus is a primitive int; bindLong widens it.
        stmt.bindLong(10, entity.getUpdateStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InteractPhotoLogEntity entity) {
        // Repeats the DatabaseStatement overload for a raw Android SQLiteStatement; both must bind
        // the same fields at the same indexes.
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
        // offset is the first column of this entity in the cursor, so the key is always at offset
        // + 0; a NULL there yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public InteractPhotoLogEntity readEntity(Cursor cursor, int offset) {
        // Nullable columns are checked with isNull before reading. With offset 2, for example,
        // PhotoPoint is read from column 6 and updateStatus from column 11.
        InteractPhotoLogEntity entity = new InteractPhotoLogEntity( //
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
    public void readEntity(Cursor cursor, InteractPhotoLogEntity entity, int offset) {
        // Refreshes an existing object in place from the same column positions the constructor
        // variant uses, so both must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassStuId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStuHourDetailId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSerialno(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhotoPoint(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInteractPhotoPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhotoName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPhotoTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOnline(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUpdateStatus(cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(InteractPhotoLogEntity entity, long rowId) {
        // SQLite has just assigned rowId to the new row; storing it in the entity ties the object
        // to that row for later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(InteractPhotoLogEntity entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InteractPhotoLogEntity entity) {
        // An id of null means the entity has not been given a key, either by the caller or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets the base DAO write keys back into entities, which is what makes
        // updateKeyAfterInsert take effect.
        return true;
    }
    
}
