/*
 * Maps VideoPlayLogEntity objects to the fourteen-column VIDEO_PLAY_LOG_ENTITY SQLite table
 * through greenDAO's AbstractDao. Writes go through bindValues, which copies the entity's getters
 * into numbered statement parameters. Reads go through readEntity, which either builds a new
 * entity with the fourteen-argument constructor or overwrites an existing one through its setters.
 * Properties, the CREATE TABLE text, the bind indexes and the cursor offsets list the same columns
 * in the same order and must change together.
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
 * DAO for table "VIDEO_PLAY_LOG_ENTITY".
*/
public class VideoPlayLogEntityDao extends AbstractDao<VideoPlayLogEntity, Long> {

    public static final String TABLENAME = "VIDEO_PLAY_LOG_ENTITY";

    /**
     * Properties of entity VideoPlayLogEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal: the bind index is ordinal + 1 and the
         * cursor column is offset + ordinal. For example, sign has ordinal 12, so it is bound at
         * 13 and read at offset + 12.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PlayType = new Property(1, int.class, "playType", false, "playType");
        public final static Property ClassStuId = new Property(2, String.class, "classStuId", false, "classStuId");
        public final static Property StuHourDetailId = new Property(3, String.class, "stuHourDetailId", false, "stuHourDetailId");
        public final static Property MemberId = new Property(4, String.class, "memberId", false, "memberId");
        public final static Property PlayStartTime = new Property(5, String.class, "playStartTime", false, "playStartTime");
        public final static Property PlayEndTime = new Property(6, String.class, "playEndTime", false, "playEndTime");
        public final static Property PlayStartPoint = new Property(7, int.class, "playStartPoint", false, "playStartPoint");
        public final static Property LogType = new Property(8, String.class, "logType", false, "logType");
        public final static Property PlayEndPoint = new Property(9, int.class, "playEndPoint", false, "playEndPoint");
        /**
         * The property and column are both named lastPlayPotion, matching getLastPlayPotion and
         * setLastPlayPotion; renaming one alone breaks the mapping or any query using this
         * constant.
         */
        public final static Property LastPlayPotion = new Property(10, int.class, "lastPlayPotion", false, "lastPlayPotion");
        public final static Property PackId = new Property(11, String.class, "packId", false, "packId");
        public final static Property Sign = new Property(12, String.class, "sign", false, "sign");
        public final static Property StuCourseId = new Property(13, String.class, "stuCourseId", false, "stuCourseId");
    }


    public VideoPlayLogEntityDao(DaoConfig config) {
        super(config);
    }
    
    public VideoPlayLogEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The four int properties (playType, playStartPoint, playEndPoint, lastPlayPotion) get NOT
        // NULL columns; every TEXT column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_PLAY_LOG_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"playType\" INTEGER NOT NULL ," + // 1: playType
                "\"classStuId\" TEXT," + // 2: classStuId
                "\"stuHourDetailId\" TEXT," + // 3: stuHourDetailId
                "\"memberId\" TEXT," + // 4: memberId
                "\"playStartTime\" TEXT," + // 5: playStartTime
                "\"playEndTime\" TEXT," + // 6: playEndTime
                "\"playStartPoint\" INTEGER NOT NULL ," + // 7: playStartPoint
                "\"logType\" TEXT," + // 8: logType
                "\"playEndPoint\" INTEGER NOT NULL ," + // 9: playEndPoint
                "\"lastPlayPotion\" INTEGER NOT NULL ," + // 10: lastPlayPotion
                "\"packId\" TEXT," + // 11: packId
                "\"sign\" TEXT," + // 12: sign
                "\"stuCourseId\" TEXT);"); // 13: stuCourseId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises a SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_PLAY_LOG_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoPlayLogEntity entity) {
        // Reset first so every String left null below ends up as SQL NULL, not a value from an
        // earlier entity bound to the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so SQLite chooses the row id on insert; a set id
            // is written as given.
            stmt.bindLong(1, id);
        }
        // Primitive int getters cannot return null, so the int columns are always bound; an unset
        // value goes in as 0.
        stmt.bindLong(2, entity.getPlayType());

        String classStuId = entity.getClassStuId();
        if (classStuId != null) {
            stmt.bindString(3, classStuId);
        }

        String stuHourDetailId = entity.getStuHourDetailId();
        if (stuHourDetailId != null) {
            stmt.bindString(4, stuHourDetailId);
        }

        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(5, memberId);
        }

        String playStartTime = entity.getPlayStartTime();
        if (playStartTime != null) {
            stmt.bindString(6, playStartTime);
        }

        String playEndTime = entity.getPlayEndTime();
        if (playEndTime != null) {
            stmt.bindString(7, playEndTime);
        }
        // The indexes do not follow field type: parameter 8 is an int between two groups of
        // Strings, so check each index against Properties, not against the line above.
        stmt.bindLong(8, entity.getPlayStartPoint());

        String logType = entity.getLogType();
        if (logType != null) {
            stmt.bindString(9, logType);
        }
        stmt.bindLong(10, entity.getPlayEndPoint());
        stmt.bindLong(11, entity.getLastPlayPotion());

        String packId = entity.getPackId();
        if (packId != null) {
            stmt.bindString(12, packId);
        }

        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(13, sign);
        }

        String stuCourseId = entity.getStuCourseId();
        if (stuCourseId != null) {
            stmt.bindString(14, stuCourseId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoPlayLogEntity entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both must bind the
        // same indexes.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPlayType());

        String classStuId = entity.getClassStuId();
        if (classStuId != null) {
            stmt.bindString(3, classStuId);
        }

        String stuHourDetailId = entity.getStuHourDetailId();
        if (stuHourDetailId != null) {
            stmt.bindString(4, stuHourDetailId);
        }

        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(5, memberId);
        }

        String playStartTime = entity.getPlayStartTime();
        if (playStartTime != null) {
            stmt.bindString(6, playStartTime);
        }

        String playEndTime = entity.getPlayEndTime();
        if (playEndTime != null) {
            stmt.bindString(7, playEndTime);
        }
        stmt.bindLong(8, entity.getPlayStartPoint());

        String logType = entity.getLogType();
        if (logType != null) {
            stmt.bindString(9, logType);
        }
        stmt.bindLong(10, entity.getPlayEndPoint());
        stmt.bindLong(11, entity.getLastPlayPotion());

        String packId = entity.getPackId();
        if (packId != null) {
            stmt.bindString(12, packId);
        }

        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(13, sign);
        }

        String stuCourseId = entity.getStuCourseId();
        if (stuCourseId != null) {
            stmt.bindString(14, stuCourseId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0, without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public VideoPlayLogEntity readEntity(Cursor cursor, int offset) {
        // Nine of the fourteen arguments are String, so this order must match the
        // VideoPlayLogEntity constructor exactly; a swap still compiles but puts, for example,
        // memberId into classStuId.
        VideoPlayLogEntity entity = new VideoPlayLogEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // playType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // classStuId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // stuHourDetailId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // memberId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // playStartTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // playEndTime
            cursor.getInt(offset + 7), // playStartPoint
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // logType
            cursor.getInt(offset + 9), // playEndPoint
            cursor.getInt(offset + 10), // lastPlayPotion
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // packId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // sign
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // stuCourseId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VideoPlayLogEntity entity, int offset) {
        // Refreshes an existing instance in place, field by field. The int columns skip the isNull
        // check because they are NOT NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPlayType(cursor.getInt(offset + 1));
        entity.setClassStuId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStuHourDetailId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMemberId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPlayStartTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPlayEndTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPlayStartPoint(cursor.getInt(offset + 7));
        entity.setLogType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPlayEndPoint(cursor.getInt(offset + 9));
        entity.setLastPlayPotion(cursor.getInt(offset + 10));
        entity.setPackId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSign(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setStuCourseId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(VideoPlayLogEntity entity, long rowId) {
        // Writes the new row id back into the entity, so a later update or delete finds the same
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(VideoPlayLogEntity entity) {
        // Returns null both for a null entity and for one whose id was never set.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VideoPlayLogEntity entity) {
        // Expects a non-null entity; it tells an entity with an id from one without.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO copy cursor values into an entity already loaded, through the
        // three-argument readEntity.
        return true;
    }
    
}
