/*
 * Maps ExerciseOfQuestionBankEntity objects to rows of a SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long id. Properties lists the 24 columns by ordinal, and
 * createTable and dropTable manage the schema. The two bindValues overloads write an entity into a
 * statement at position ordinal+1, while readKey and both readEntity methods read columns back
 * from a cursor at offset+ordinal. After an insert, updateKeyAfterInsert stores the generated row
 * id in the entity, so later getKey and hasKey calls see it. The ordinals, the CREATE TABLE column
 * order, the bind positions and the cursor offsets must all agree, so moving one column means
 * changing all four.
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
 * DAO for table "EXERCISE_OF_QUESTION_BANK_ENTITY".
 */
public class ExerciseOfQuestionBankEntityDao extends AbstractDao<ExerciseOfQuestionBankEntity, Long> {

    /**
     * Unquoted table name; createTable and dropTable repeat it literally in quoted form, so
     * renaming the table means changing all three.
     */
    public static final String TABLENAME = "EXERCISE_OF_QUESTION_BANK_ENTITY";

    /**
     * Properties of entity ExerciseOfQuestionBankEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column ordinal that the cursor offsets use, the boolean marks
         * the primary key, and the last argument is the SQL column name, which for the key is _id
         * rather than id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each int-typed property maps to an INTEGER NOT NULL column, which is why readEntity
         * reads these columns without a null check.
         */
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
         * Ordinals 17, 19 and 20 are the only nullable text columns; practiceSwitch at ordinal 18
         * sits between them, so bind position 19 is always bound while positions 18, 20 and 21 may
         * be left unbound.
         */
        public final static Property Version = new Property(17, String.class, "version", false, "version");
        public final static Property PracticeSwitch = new Property(18, int.class, "practiceSwitch", false, "practiceSwitch");
        public final static Property ClassStuId = new Property(19, String.class, "classStuId", false, "classStuId");
        public final static Property QuesNature = new Property(20, String.class, "quesNature", false, "quesNature");
        public final static Property XtsdNum = new Property(21, int.class, "xtsdNum", false, "xtsdNum");
        public final static Property TrueNum = new Property(22, int.class, "trueNum", false, "trueNum");
        public final static Property FalseNum = new Property(23, int.class, "falseNum", false, "falseNum");
    }


    public ExerciseOfQuestionBankEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session through to AbstractDao along with the config.
     */
    public ExerciseOfQuestionBankEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // when the table already exists does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, which in SQLite aliases the rowid, so an insert that leaves
        // it unbound lets SQLite choose the key; the column order follows the Properties ordinals
        // given in each trailing comment.
        db.execSQL("CREATE TABLE " + constraint + "\"EXERCISE_OF_QUESTION_BANK_ENTITY\" (" + //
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
                "\"practiceSwitch\" INTEGER NOT NULL ," + // 18: practiceSwitch
                "\"classStuId\" TEXT," + // 19: classStuId
                "\"quesNature\" TEXT," + // 20: quesNature
                "\"xtsdNum\" INTEGER NOT NULL ," + // 21: xtsdNum
                "\"trueNum\" INTEGER NOT NULL ," + // 22: trueNum
                "\"falseNum\" INTEGER NOT NULL );"); // 23: falseNum
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true yields DROP TABLE IF EXISTS, which avoids an error when the table is
        // absent; the rows are lost either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXERCISE_OF_QUESTION_BANK_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExerciseOfQuestionBankEntity entity) {
        // Bindings stay on a statement until cleared, and null fields below are skipped rather
        // than bound, so clearing first makes every skipped parameter NULL instead of a value left
        // over from an earlier entity.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite assigns the row id on insert, and
        // updateKeyAfterInsert then writes it back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind positions are the property ordinal plus one because SQLite parameters are 1-based:
        // totalNum has ordinal 1 and goes to position 2.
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
 
        // version has ordinal 17 and is bound at position 18 only when non-null; otherwise the
        // NULL left by clearBindings stands.
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(18, version);
        }
        // practiceSwitch is a primitive int, so it is always bound, even though it sits between
        // two nullable strings.
        stmt.bindLong(19, entity.getPracticeSwitch());
 
        String classStuId = entity.getClassStuId();
        if (classStuId != null) {
            stmt.bindString(20, classStuId);
        }
 
        String quesNature = entity.getQuesNature();
        if (quesNature != null) {
            stmt.bindString(21, quesNature);
        }
        // The last three counters fill positions 22 to 24, one parameter per Properties entry, 24
        // in all.
        stmt.bindLong(22, entity.getXtsdNum());
        stmt.bindLong(23, entity.getTrueNum());
        stmt.bindLong(24, entity.getFalseNum());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExerciseOfQuestionBankEntity entity) {
        // Takes Android's SQLiteStatement directly and must bind exactly as the DatabaseStatement
        // overload does; any change to the order in one has to be copied to the other.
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
        stmt.bindLong(19, entity.getPracticeSwitch());
 
        String classStuId = entity.getClassStuId();
        if (classStuId != null) {
            stmt.bindString(20, classStuId);
        }
 
        String quesNature = entity.getQuesNature();
        if (quesNature != null) {
            stmt.bindString(21, quesNature);
        }
        stmt.bindLong(22, entity.getXtsdNum());
        stmt.bindLong(23, entity.getTrueNum());
        stmt.bindLong(24, entity.getFalseNum());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, which is not zero when other
        // columns come first; the key is at offset+0 and is returned as null when that column is
        // NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ExerciseOfQuestionBankEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity by passing all 24 columns to its constructor in ordinal order, with
        // column offset+n holding property n, e.g. practiceSwitch at offset+18. Only id and the
        // three text columns are checked for NULL, since the rest are declared NOT NULL.
        ExerciseOfQuestionBankEntity entity = new ExerciseOfQuestionBankEntity( //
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
            cursor.getInt(offset + 18), // practiceSwitch
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // classStuId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // quesNature
            cursor.getInt(offset + 21), // xtsdNum
            cursor.getInt(offset + 22), // trueNum
            cursor.getInt(offset + 23) // falseNum
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ExerciseOfQuestionBankEntity entity, int offset) {
        // Refills an existing entity from the same column positions the constructor-based
        // readEntity uses; when a column moves, both methods must change together.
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
        entity.setPracticeSwitch(cursor.getInt(offset + 18));
        entity.setClassStuId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setQuesNature(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setXtsdNum(cursor.getInt(offset + 21));
        entity.setTrueNum(cursor.getInt(offset + 22));
        entity.setFalseNum(cursor.getInt(offset + 23));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ExerciseOfQuestionBankEntity entity, long rowId) {
        // rowId is the value SQLite returned for the insert; because _id aliases the rowid, it is
        // the new key, so it is stored in the entity and returned.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ExerciseOfQuestionBankEntity entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(ExerciseOfQuestionBankEntity entity) {
        // Expects a non-null entity; an entity whose id is still null counts as having no key yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao treat entities of this type as updatable in place.
        return true;
    }
    
}
