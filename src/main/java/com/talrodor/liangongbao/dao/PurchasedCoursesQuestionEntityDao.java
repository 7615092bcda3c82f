/*
 * Maps PurchasedCoursesQuestionEntity objects to and from the PURCHASED_COURSES_QUESTION_ENTITY
 * SQLite table through the hooks that greenDAO's AbstractDao calls for inserts, loads and updates.
 * The Properties ordinals, the CREATE TABLE column order, the 1-based bind indexes and the cursor
 * offsets all describe the same 19 columns in the same order, so any column that is added or moved
 * must change in all four places together. On insert, the two bindValues overloads fill a prepared
 * statement, and updateKeyAfterInsert copies the new row id back into the entity. On load, readKey
 * and the two readEntity methods read a row starting at a given cursor offset.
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
 * DAO for table "PURCHASED_COURSES_QUESTION_ENTITY".
*/
public class PurchasedCoursesQuestionEntityDao extends AbstractDao<PurchasedCoursesQuestionEntity, Long> {

    /**
     * The same table name is spelled out literally in createTable and dropTable, so renaming the
     * table means editing all three.
     */
    public static final String TABLENAME = "PURCHASED_COURSES_QUESTION_ENTITY";

    /**
     * Properties of entity PurchasedCoursesQuestionEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks ordinal 0 as the primary key, which maps to the "_id" column. Each
         * ordinal equals the column offset that readEntity adds to its base offset.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property TotalNum = new Property(1, int.class, "totalNum", false, "totalNum");
        public final static Property HighFrequencyNum = new Property(2, int.class, "highFrequencyNum", false, "highFrequencyNum");
        public final static Property ErrorNum = new Property(3, int.class, "errorNum", false, "errorNum");
        public final static Property CollectNum = new Property(4, int.class, "collectNum", false, "collectNum");
        public final static Property JudgeNum = new Property(5, int.class, "judgeNum", false, "judgeNum");
        public final static Property RadioNum = new Property(6, int.class, "radioNum", false, "radioNum");
        public final static Property MultiNum = new Property(7, int.class, "multiNum", false, "multiNum");
        public final static Property PicNum = new Property(8, int.class, "picNum", false, "picNum");
        public final static Property VideoNum = new Property(9, int.class, "videoNum", false, "videoNum");
        public final static Property WordNum = new Property(10, int.class, "wordNum", false, "wordNum");
        public final static Property ANum = new Property(11, int.class, "aNum", false, "aNum");
        public final static Property BNum = new Property(12, int.class, "bNum", false, "bNum");
        public final static Property CNum = new Property(13, int.class, "cNum", false, "cNum");
        public final static Property DNum = new Property(14, int.class, "dNum", false, "dNum");
        public final static Property ENum = new Property(15, int.class, "eNum", false, "eNum");
        public final static Property FNum = new Property(16, int.class, "fNum", false, "fNum");
        /**
         * version and memberCourseId are the only String properties and map to nullable TEXT
         * columns. Every int property maps to a NOT NULL INTEGER column.
         */
        public final static Property Version = new Property(17, String.class, "version", false, "version");
        public final static Property MemberCourseId = new Property(18, String.class, "memberCourseId", false, "memberCourseId");
    }


    public PurchasedCoursesQuestionEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Hands the session on to AbstractDao, which the config-only constructor above does not do.
     */
    public PurchasedCoursesQuestionEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement begins "CREATE TABLE IF NOT EXISTS ", so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is INTEGER PRIMARY KEY, SQLite uses it as the row id and assigns a value
        // when an insert leaves it NULL. The int columns are NOT NULL because their Java fields
        // are primitives and can never hold null.
        db.execSQL("CREATE TABLE " + constraint + "\"PURCHASED_COURSES_QUESTION_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY UNIQUE ," + // 0: id
                "\"totalNum\" INTEGER NOT NULL ," + // 1: totalNum
                "\"highFrequencyNum\" INTEGER NOT NULL ," + // 2: highFrequencyNum
                "\"errorNum\" INTEGER NOT NULL ," + // 3: errorNum
                "\"collectNum\" INTEGER NOT NULL ," + // 4: collectNum
                "\"judgeNum\" INTEGER NOT NULL ," + // 5: judgeNum
                "\"radioNum\" INTEGER NOT NULL ," + // 6: radioNum
                "\"multiNum\" INTEGER NOT NULL ," + // 7: multiNum
                "\"picNum\" INTEGER NOT NULL ," + // 8: picNum
                "\"videoNum\" INTEGER NOT NULL ," + // 9: videoNum
                "\"wordNum\" INTEGER NOT NULL ," + // 10: wordNum
                "\"aNum\" INTEGER NOT NULL ," + // 11: aNum
                "\"bNum\" INTEGER NOT NULL ," + // 12: bNum
                "\"cNum\" INTEGER NOT NULL ," + // 13: cNum
                "\"dNum\" INTEGER NOT NULL ," + // 14: dNum
                "\"eNum\" INTEGER NOT NULL ," + // 15: eNum
                "\"fNum\" INTEGER NOT NULL ," + // 16: fNum
                "\"version\" TEXT," + // 17: version
                "\"memberCourseId\" TEXT);"); // 18: memberCourseId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent is not an error. With it false,
        // SQLite fails in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PURCHASED_COURSES_QUESTION_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PurchasedCoursesQuestionEntity entity) {
        // The statement is reused across entities, and a null id, version or memberCourseId is
        // skipped below rather than bound. Without this clear, the previous entity's value would
        // stay bound instead of NULL.
        stmt.clearBindings();
 
        // Bind indexes start at 1 while property ordinals start at 0, so ordinal n is bound at
        // index n+1; for example, version has ordinal 17 and is bound at 18. A null id leaves
        // index 1 NULL, and SQLite then picks the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive int getters cannot return null, so these values are bound unconditionally and
        // widened to long.
        stmt.bindLong(2, entity.getTotalNum());
        stmt.bindLong(3, entity.getHighFrequencyNum());
        stmt.bindLong(4, entity.getErrorNum());
        stmt.bindLong(5, entity.getCollectNum());
        stmt.bindLong(6, entity.getJudgeNum());
        stmt.bindLong(7, entity.getRadioNum());
        stmt.bindLong(8, entity.getMultiNum());
        stmt.bindLong(9, entity.getPicNum());
        stmt.bindLong(10, entity.getVideoNum());
        stmt.bindLong(11, entity.getWordNum());
        stmt.bindLong(12, entity.getANum());
        stmt.bindLong(13, entity.getBNum());
        stmt.bindLong(14, entity.getCNum());
        stmt.bindLong(15, entity.getDNum());
        stmt.bindLong(16, entity.getENum());
        stmt.bindLong(17, entity.getFNum());
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(18, version);
        }
 
        String memberCourseId = entity.getMemberCourseId();
        if (memberCourseId != null) {
            stmt.bindString(19, memberCourseId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PurchasedCoursesQuestionEntity entity) {
        // Same binding as the DatabaseStatement overload, but for the raw Android SQLiteStatement.
        // The two must be edited together, or rows would be written differently depending on which
        // statement type is used.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getTotalNum());
        stmt.bindLong(3, entity.getHighFrequencyNum());
        stmt.bindLong(4, entity.getErrorNum());
        stmt.bindLong(5, entity.getCollectNum());
        stmt.bindLong(6, entity.getJudgeNum());
        stmt.bindLong(7, entity.getRadioNum());
        stmt.bindLong(8, entity.getMultiNum());
        stmt.bindLong(9, entity.getPicNum());
        stmt.bindLong(10, entity.getVideoNum());
        stmt.bindLong(11, entity.getWordNum());
        stmt.bindLong(12, entity.getANum());
        stmt.bindLong(13, entity.getBNum());
        stmt.bindLong(14, entity.getCNum());
        stmt.bindLong(15, entity.getDNum());
        stmt.bindLong(16, entity.getENum());
        stmt.bindLong(17, entity.getFNum());
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(18, version);
        }
 
        String memberCourseId = entity.getMemberCourseId();
        if (memberCourseId != null) {
            stmt.bindString(19, memberCourseId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the base offset. The isNull check turns a NULL _id into
        // null rather than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PurchasedCoursesQuestionEntity readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's columns start partway into a wider cursor. With offset 0,
        // totalNum is column 1 and memberCourseId is column 18. Only id and the two text columns
        // are null-checked, which matches the NOT NULL constraints on the int columns.
        PurchasedCoursesQuestionEntity entity = new PurchasedCoursesQuestionEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // totalNum
            cursor.getInt(offset + 2), // highFrequencyNum
            cursor.getInt(offset + 3), // errorNum
            cursor.getInt(offset + 4), // collectNum
            cursor.getInt(offset + 5), // judgeNum
            cursor.getInt(offset + 6), // radioNum
            cursor.getInt(offset + 7), // multiNum
            cursor.getInt(offset + 8), // picNum
            cursor.getInt(offset + 9), // videoNum
            cursor.getInt(offset + 10), // wordNum
            cursor.getInt(offset + 11), // aNum
            cursor.getInt(offset + 12), // bNum
            cursor.getInt(offset + 13), // cNum
            cursor.getInt(offset + 14), // dNum
            cursor.getInt(offset + 15), // eNum
            cursor.getInt(offset + 16), // fNum
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // version
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // memberCourseId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PurchasedCoursesQuestionEntity entity, int offset) {
        // Refills an entity already in memory, using the same column layout as the constructor
        // path above. The two readEntity methods must stay in step.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTotalNum(cursor.getInt(offset + 1));
        entity.setHighFrequencyNum(cursor.getInt(offset + 2));
        entity.setErrorNum(cursor.getInt(offset + 3));
        entity.setCollectNum(cursor.getInt(offset + 4));
        entity.setJudgeNum(cursor.getInt(offset + 5));
        entity.setRadioNum(cursor.getInt(offset + 6));
        entity.setMultiNum(cursor.getInt(offset + 7));
        entity.setPicNum(cursor.getInt(offset + 8));
        entity.setVideoNum(cursor.getInt(offset + 9));
        entity.setWordNum(cursor.getInt(offset + 10));
        entity.setANum(cursor.getInt(offset + 11));
        entity.setBNum(cursor.getInt(offset + 12));
        entity.setCNum(cursor.getInt(offset + 13));
        entity.setDNum(cursor.getInt(offset + 14));
        entity.setENum(cursor.getInt(offset + 15));
        entity.setFNum(cursor.getInt(offset + 16));
        entity.setVersion(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMemberCourseId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PurchasedCoursesQuestionEntity entity, long rowId) {
        // rowId is the SQLite row id produced by the insert. Because _id is INTEGER PRIMARY KEY,
        // this equals the stored key, so writing it back keeps the entity tied to its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PurchasedCoursesQuestionEntity entity) {
        // A null entity yields null here, whereas hasKey would throw on the same input.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PurchasedCoursesQuestionEntity entity) {
        // Dereferences entity without a null check, so it must be non-null. True means the entity
        // already carries a key, and false means the key is still null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true permits existing instances to be refreshed and updated in place through
        // their setters, as the three-argument readEntity does.
        return true;
    }
    
}
