/*
 * Maps ChapterExePos objects to the four-column CHAPTER_EXE_POS table for greenDAO's AbstractDao.
 * Fields go out as statement parameters 1 to 4 and come back from cursor offsets offset+0 to
 * offset+3, in the order of createTable and the Properties ordinals. Every field is a reference
 * type, so each column, Pos included, may be NULL and round-trips as null. A null id is filled
 * from the SQLite row id after insert.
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
 * DAO for table "CHAPTER_EXE_POS".
*/
public class ChapterExePosDao extends AbstractDao<ChapterExePos, Long> {

    /**
     * Must equal the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CHAPTER_EXE_POS";

    /**
     * Properties of entity ChapterExePos.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 3 match the column order in createTable and the cursor offsets in
         * readEntity; Id maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClassStuId = new Property(1, String.class, "ClassStuId", false, "ClassStuId");
        public final static Property ChapterId = new Property(2, String.class, "ChapterId", false, "ChapterId");
        /**
         * Declared Integer, so its column has no NOT NULL and a missing position is stored and
         * read back as null.
         */
        public final static Property Pos = new Property(3, Integer.class, "Pos", false, "Pos");
    }


    public ChapterExePosDao(DaoConfig config) {
        super(config);
    }
    
    public ChapterExePosDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "CHAPTER_EXE_POS"
        // (...), leaving an existing table untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CHAPTER_EXE_POS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ClassStuId\" TEXT," + // 1: ClassStuId
                "\"ChapterId\" TEXT," + // 2: ChapterId
                "\"Pos\" INTEGER);"); // 3: Pos
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHAPTER_EXE_POS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChapterExePos entity) {
        // Clears parameters left from a previous entity on a reused statement, so a null field is
        // written as NULL, not as the earlier value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id stays NULL, letting SQLite assign the row id that updateKeyAfterInsert
            // copies back.
            stmt.bindLong(1, id);
        }
 
        String ClassStuId = entity.getClassStuId();
        if (ClassStuId != null) {
            stmt.bindString(2, ClassStuId);
        }
 
        String ChapterId = entity.getChapterId();
        if (ChapterId != null) {
            stmt.bindString(3, ChapterId);
        }
 
        Integer Pos = entity.getPos();
        if (Pos != null) {
            // A null Pos is skipped and stored as NULL; otherwise it is bound as a long.
            stmt.bindLong(4, Pos);
        }
    }

    /**
     * Platform SQLiteStatement variant; it must bind the same fields to the same indices as the
     * overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChapterExePos entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String ClassStuId = entity.getClassStuId();
        if (ClassStuId != null) {
            stmt.bindString(2, ClassStuId);
        }
 
        String ChapterId = entity.getChapterId();
        if (ChapterId != null) {
            stmt.bindString(3, ChapterId);
        }
 
        Integer Pos = entity.getPos();
        if (Pos != null) {
            stmt.bindLong(4, Pos);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChapterExePos readEntity(Cursor cursor, int offset) {
        // Each of the four columns is checked with isNull, so a row whose Pos is NULL yields Pos
        // null, not 0.
        ChapterExePos entity = new ChapterExePos( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ClassStuId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ChapterId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3) // Pos
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChapterExePos entity, int offset) {
        // Refills an existing instance in place with the same offsets and null handling.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassStuId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapterId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPos(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ChapterExePos entity, long rowId) {
        // Stores the assigned row id in the entity so later updates and deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChapterExePos entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ChapterExePos entity) {
        // Requires a non-null entity; false until an id is set or assigned on insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
