/*
 * Maps AnswerLogEntity objects to rows of the ANSWER_LOG_ENTITY SQLite table for greenDAO's
 * AbstractDao, which drives inserts, updates, loads and queries through the hooks defined here. On
 * writes the entity's fields are bound as statement parameters 1 to 15, in the same order as the
 * columns created by createTable. On reads they are taken back from a cursor at offset+0 to
 * offset+14 in that same order. The Properties ordinals use the same 0-based order, so column
 * order, bind indices, cursor offsets and ordinals must all change together. The Long id is the
 * key, and a missing id is filled from the SQLite row id after insert.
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
 * Keyed by Long: the id field, stored in the "_id" INTEGER PRIMARY KEY column.
 */
public class AnswerLogEntityDao extends AbstractDao<AnswerLogEntity, Long> {

    /**
     * Must equal the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "ANSWER_LOG_ENTITY";
    /**
     * Used by the base class to fill insert and update statements; parameter n holds column n-1 of
     * createTable, e.g. memberId is column 13 and parameter 14.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AnswerLogEntity entity) {
        // Bindings persist on a statement until cleared. Without this, a value from an earlier
        // entity on a reused statement would stay in any parameter whose field is now null.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so SQLite assigns a new row id to the INTEGER
        // PRIMARY KEY column; updateKeyAfterInsert then copies it back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // int fields are always bound, as their NOT NULL columns require; a field never set is
        // stored as 0.
        stmt.bindLong(2, entity.getSerNo());
 
        // Null strings are skipped and, after clearBindings, go in as SQL NULL; readEntity turns
        // those back into null.
        String classStuId = entity.getClassStuId();
        if (classStuId != null) {
            stmt.bindString(3, classStuId);
        }
 
        String businessQuesId = entity.getBusinessQuesId();
        if (businessQuesId != null) {
            stmt.bindString(4, businessQuesId);
        }
 
        String quesId = entity.getQuesId();
        if (quesId != null) {
            stmt.bindString(5, quesId);
        }
 
        String quesType = entity.getQuesType();
        if (quesType != null) {
            stmt.bindString(6, quesType);
        }
 
        String quesOption = entity.getQuesOption();
        if (quesOption != null) {
            stmt.bindString(7, quesOption);
        }
 
        String quesAnswerC = entity.getQuesAnswerC();
        if (quesAnswerC != null) {
            stmt.bindString(8, quesAnswerC);
        }
 
        String quesAnswerS = entity.getQuesAnswerS();
        if (quesAnswerS != null) {
            stmt.bindString(9, quesAnswerS);
        }
        // Both ints go to NOT NULL columns and are bound unconditionally, like serNo.
        stmt.bindLong(10, entity.getQuesStatus());
        stmt.bindLong(11, entity.getSource());
 
        String answerTime = entity.getAnswerTime();
        if (answerTime != null) {
            stmt.bindString(12, answerTime);
        }
        // The boolean is stored as 1 or 0 in an INTEGER NOT NULL column; readEntity reads any
        // nonzero value as true.
        stmt.bindLong(13, entity.getIsUpodata() ? 1L: 0L);
 
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(14, memberId);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(15, chapterId);
        }
    }

    /**
     * Same binding for the platform SQLiteStatement. Both overloads must bind the same fields to
     * the same indices, or rows written through the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AnswerLogEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSerNo());
 
        String classStuId = entity.getClassStuId();
        if (classStuId != null) {
            stmt.bindString(3, classStuId);
        }
 
        String businessQuesId = entity.getBusinessQuesId();
        if (businessQuesId != null) {
            stmt.bindString(4, businessQuesId);
        }
 
        String quesId = entity.getQuesId();
        if (quesId != null) {
            stmt.bindString(5, quesId);
        }
 
        String quesType = entity.getQuesType();
        if (quesType != null) {
            stmt.bindString(6, quesType);
        }
 
        String quesOption = entity.getQuesOption();
        if (quesOption != null) {
            stmt.bindString(7, quesOption);
        }
 
        String quesAnswerC = entity.getQuesAnswerC();
        if (quesAnswerC != null) {
            stmt.bindString(8, quesAnswerC);
        }
 
        String quesAnswerS = entity.getQuesAnswerS();
        if (quesAnswerS != null) {
            stmt.bindString(9, quesAnswerS);
        }
        stmt.bindLong(10, entity.getQuesStatus());
        stmt.bindLong(11, entity.getSource());
 
        String answerTime = entity.getAnswerTime();
        if (answerTime != null) {
            stmt.bindString(12, answerTime);
        }
        stmt.bindLong(13, entity.getIsUpodata() ? 1L: 0L);
 
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(14, memberId);
        }
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(15, chapterId);
        }
    }


    public AnswerLogEntityDao(DaoConfig config) {
        super(config);
    }
    
    public AnswerLogEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "ANSWER_LOG_ENTITY"
        // (...), so running it against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The trailing notes give each column's 0-based position, which is its cursor offset in
        // readEntity and its Properties ordinal; primitive fields get NOT NULL columns, reference
        // fields nullable ones.
        db.execSQL("CREATE TABLE " + constraint + "\"ANSWER_LOG_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"serNo\" INTEGER NOT NULL ," + // 1: serNo
                "\"classStuId\" TEXT," + // 2: classStuId
                "\"businessQuesId\" TEXT," + // 3: businessQuesId
                "\"quesId\" TEXT," + // 4: quesId
                "\"quesType\" TEXT," + // 5: quesType
                "\"quesOption\" TEXT," + // 6: quesOption
                "\"quesAnswerC\" TEXT," + // 7: quesAnswerC
                "\"quesAnswerS\" TEXT," + // 8: quesAnswerS
                "\"quesStatus\" INTEGER NOT NULL ," + // 9: quesStatus
                "\"source\" INTEGER NOT NULL ," + // 10: source
                "\"answerTime\" TEXT," + // 11: answerTime
                "\"isUpodata\" INTEGER NOT NULL ," + // 12: isUpodata
                "\"memberId\" TEXT," + // 13: memberId
                "\"chapterId\" TEXT);"); // 14: chapterId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ANSWER_LOG_ENTITY\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Lets the base class update existing rows of this table by key.
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row slice starting at offset; a NULL there yields a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AnswerLogEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the columns starting at offset, so the row can be read from a
        // cursor that holds other columns first. Nullable columns are checked with isNull so NULL
        // becomes null; the int columns are NOT NULL and read directly.
        AnswerLogEntity entity = new AnswerLogEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // serNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // classStuId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // businessQuesId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // quesId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // quesType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // quesOption
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // quesAnswerC
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // quesAnswerS
            cursor.getInt(offset + 9), // quesStatus
            cursor.getInt(offset + 10), // source
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // answerTime
            cursor.getShort(offset + 12) != 0, // isUpodata
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // memberId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // chapterId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AnswerLogEntity entity, int offset) {
        // Overwrites every field of an existing instance, with the same offsets and null handling
        // as the readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSerNo(cursor.getInt(offset + 1));
        entity.setClassStuId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBusinessQuesId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setQuesId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setQuesType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setQuesOption(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setQuesAnswerC(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setQuesAnswerS(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setQuesStatus(cursor.getInt(offset + 9));
        entity.setSource(cursor.getInt(offset + 10));
        entity.setAnswerTime(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // Mirrors the 1/0 binding: stored 1 gives true, 0 gives false.
        entity.setIsUpodata(cursor.getShort(offset + 12) != 0);
        entity.setMemberId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setChapterId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AnswerLogEntity entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so afterwards hasKey is true and
        // later updates or deletes target that row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AnswerLogEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(AnswerLogEntity entity) {
        // Unlike getKey, the entity must be non-null here. False means no id has been set yet, as
        // before its first insert.
        return entity.getId() != null;
    }

    /**
     * Column descriptors for building queries; each ordinal is the column's 0-based position from
     * createTable and its cursor offset.
     */
    public static class Properties {
        /**
         * The only primary-key property; its field is id but its column is "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SerNo = new Property(1, int.class, "serNo", false, "serNo");
        public final static Property ClassStuId = new Property(2, String.class, "classStuId", false, "classStuId");
        public final static Property BusinessQuesId = new Property(3, String.class, "businessQuesId", false, "businessQuesId");
        public final static Property QuesId = new Property(4, String.class, "quesId", false, "quesId");
        public final static Property QuesType = new Property(5, String.class, "quesType", false, "quesType");
        public final static Property QuesOption = new Property(6, String.class, "quesOption", false, "quesOption");
        public final static Property QuesAnswerC = new Property(7, String.class, "quesAnswerC", false, "quesAnswerC");
        public final static Property QuesAnswerS = new Property(8, String.class, "quesAnswerS", false, "quesAnswerS");
        public final static Property QuesStatus = new Property(9, int.class, "quesStatus", false, "quesStatus");
        public final static Property Source = new Property(10, int.class, "source", false, "source");
        public final static Property AnswerTime = new Property(11, String.class, "answerTime", false, "answerTime");
        /**
         * Declared boolean, stored as the INTEGER 1 or 0.
         */
        public final static Property IsUpodata = new Property(12, boolean.class, "isUpodata", false, "isUpodata");
        public final static Property MemberId = new Property(13, String.class, "memberId", false, "memberId");
        public final static Property ChapterId = new Property(14, String.class, "chapterId", false, "chapterId");
    }

}
