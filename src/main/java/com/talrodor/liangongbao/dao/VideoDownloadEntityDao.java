/*
 * Maps VideoDownloadEntity objects to and from rows of one SQLite table through greenDAO's
 * AbstractDao, keyed by a Long row id. The Properties ordinals fix each column's position, and
 * every method relies on that single ordering. createTable declares the columns in this order, and
 * both bindValues overloads write entity fields to statement parameters at ordinal plus one. The
 * readEntity methods read cursor columns at offset plus ordinal, and after an insert
 * updateKeyAfterInsert copies the new row id back into the entity so getKey can find the row
 * later. Adding, removing or reordering a column means changing all of these places together.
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
 * DAO for table "VIDEO_DOWNLOAD_ENTITY".
*/
public class VideoDownloadEntityDao extends AbstractDao<VideoDownloadEntity, Long> {

    /**
     * Table name given to greenDAO; createTable and dropTable repeat it as a literal instead of
     * using this constant, so a rename must touch all three.
     */
    public static final String TABLENAME = "VIDEO_DOWNLOAD_ENTITY";

    /**
     * Properties of entity VideoDownloadEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes the ordinal, Java type, entity property name, primary-key flag and
         * SQL column name. The ordinal is the cursor column index used in readEntity and one less
         * than the bind index in bindValues. Only Id is flagged as primary key, and it is stored
         * in the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClassStuId = new Property(1, String.class, "ClassStuId", false, "ClassStuId");
        public final static Property StuHourDetailId = new Property(2, String.class, "StuHourDetailId", false, "StuHourDetailId");
        public final static Property CoursewareId = new Property(3, String.class, "CoursewareId", false, "CoursewareId");
        /**
         * The property name and the column name differ in case here (packId against PackId), as
         * they also do for playPoint, videoLength and bitrate. Raw SQL must use the column name,
         * while QueryBuilder conditions built from this Property use the column name
         * automatically.
         */
        public final static Property PackId = new Property(4, String.class, "packId", false, "PackId");
        /**
         * Boolean properties are stored as INTEGER 0 or 1; bindValues writes 1L or 0L and
         * readEntity turns any non-zero value back into true.
         */
        public final static Property IsDeptCourse = new Property(5, boolean.class, "isDeptCourse", false, "isDeptCourse");
        public final static Property Vvid = new Property(6, String.class, "Vvid", false, "Vvid");
        public final static Property VideoSourceType = new Property(7, int.class, "videoSourceType", false, "videoSourceType");
        public final static Property PlayPoint = new Property(8, int.class, "playPoint", false, "PlayPoint");
        public final static Property VideoLength = new Property(9, int.class, "videoLength", false, "VideoLength");
        /**
         * FileSize and DownloadSize are the only double properties; they are stored in REAL
         * columns and written with bindDouble.
         */
        public final static Property FileSize = new Property(10, double.class, "FileSize", false, "FileSize");
        public final static Property DownloadSize = new Property(11, double.class, "DownloadSize", false, "DownloadSize");
        public final static Property DownRate = new Property(12, int.class, "DownRate", false, "DownRate");
        public final static Property DownStatus = new Property(13, int.class, "DownStatus", false, "DownStatus");
        public final static Property Bitrate = new Property(14, int.class, "bitrate", false, "Bitrate");
        public final static Property PlayCount = new Property(15, int.class, "playCount", false, "playCount");
        public final static Property PlayRate = new Property(16, int.class, "playRate", false, "playRate");
        public final static Property VideoPlayDuration = new Property(17, int.class, "videoPlayDuration", false, "videoPlayDuration");
        public final static Property VideoName = new Property(18, String.class, "VideoName", false, "VideoName");
        public final static Property VideoTeacher = new Property(19, String.class, "VideoTeacher", false, "VideoTeacher");
        public final static Property Interacts = new Property(20, String.class, "interacts", false, "interacts");
        public final static Property AttachmentId = new Property(21, String.class, "attachmentId", false, "attachmentId");
        public final static Property ClassId = new Property(22, String.class, "classId", false, "classId");
        public final static Property LogType = new Property(23, String.class, "logType", false, "logType");
        public final static Property PlaySwitch = new Property(24, boolean.class, "playSwitch", false, "playSwitch");
        public final static Property FaceRecognitionAreaSwitch = new Property(25, boolean.class, "faceRecognitionAreaSwitch", false, "faceRecognitionAreaSwitch");
        public final static Property IsDetectLive = new Property(26, boolean.class, "isDetectLive", false, "isDetectLive");
        public final static Property IsQiye = new Property(27, boolean.class, "isQiye", false, "isQiye");
        public final static Property DeptEmpId = new Property(28, String.class, "deptEmpId", false, "deptEmpId");
        public final static Property IsMoniter = new Property(29, boolean.class, "isMoniter", false, "isMoniter");
        public final static Property SectionContent = new Property(30, String.class, "sectionContent", false, "sectionContent");
        public final static Property EveFaceTime = new Property(31, int.class, "eveFaceTime", false, "eveFaceTime");
        public final static Property EveFaceFailCount = new Property(32, int.class, "eveFaceFailCount", false, "eveFaceFailCount");
        public final static Property DragSwitch = new Property(33, boolean.class, "dragSwitch", false, "dragSwitch");
    }


    public VideoDownloadEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also passes a DaoSession to AbstractDao along with the config.
     */
    public VideoDownloadEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing; with false an existing table
        // makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are declared in Property ordinal order. In SQLite, "_id" INTEGER PRIMARY KEY is
        // the row id alias, so a row inserted with a NULL id gets a generated one. StuHourDetailId
        // is UNIQUE: a second row with the same non-null value fails on a plain insert, though
        // SQLite allows several NULLs there. Every primitive field has a NOT NULL column, while
        // String columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_DOWNLOAD_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ClassStuId\" TEXT," + // 1: ClassStuId
                "\"StuHourDetailId\" TEXT UNIQUE ," + // 2: StuHourDetailId
                "\"CoursewareId\" TEXT," + // 3: CoursewareId
                "\"PackId\" TEXT," + // 4: packId
                "\"isDeptCourse\" INTEGER NOT NULL ," + // 5: isDeptCourse
                "\"Vvid\" TEXT," + // 6: Vvid
                "\"videoSourceType\" INTEGER NOT NULL ," + // 7: videoSourceType
                "\"PlayPoint\" INTEGER NOT NULL ," + // 8: playPoint
                "\"VideoLength\" INTEGER NOT NULL ," + // 9: videoLength
                "\"FileSize\" REAL NOT NULL ," + // 10: FileSize
                "\"DownloadSize\" REAL NOT NULL ," + // 11: DownloadSize
                "\"DownRate\" INTEGER NOT NULL ," + // 12: DownRate
                "\"DownStatus\" INTEGER NOT NULL ," + // 13: DownStatus
                "\"Bitrate\" INTEGER NOT NULL ," + // 14: bitrate
                "\"playCount\" INTEGER NOT NULL ," + // 15: playCount
                "\"playRate\" INTEGER NOT NULL ," + // 16: playRate
                "\"videoPlayDuration\" INTEGER NOT NULL ," + // 17: videoPlayDuration
                "\"VideoName\" TEXT," + // 18: VideoName
                "\"VideoTeacher\" TEXT," + // 19: VideoTeacher
                "\"interacts\" TEXT," + // 20: interacts
                "\"attachmentId\" TEXT," + // 21: attachmentId
                "\"classId\" TEXT," + // 22: classId
                "\"logType\" TEXT," + // 23: logType
                "\"playSwitch\" INTEGER NOT NULL ," + // 24: playSwitch
                "\"faceRecognitionAreaSwitch\" INTEGER NOT NULL ," + // 25: faceRecognitionAreaSwitch
                "\"isDetectLive\" INTEGER NOT NULL ," + // 26: isDetectLive
                "\"isQiye\" INTEGER NOT NULL ," + // 27: isQiye
                "\"deptEmpId\" TEXT," + // 28: deptEmpId
                "\"isMoniter\" INTEGER NOT NULL ," + // 29: isMoniter
                "\"sectionContent\" TEXT," + // 30: sectionContent
                "\"eveFaceTime\" INTEGER NOT NULL ," + // 31: eveFaceTime
                "\"eveFaceFailCount\" INTEGER NOT NULL ," + // 32: eveFaceFailCount
                "\"dragSwitch\" INTEGER NOT NULL );"); // 33: dragSwitch
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true it
        // is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_DOWNLOAD_ENTITY\"";
        db.execSQL(sql);
    }

    /**
     * Writes one entity into a prepared insert or update statement, binding parameter ordinal + 1
     * for each Property; for example isDeptCourse, ordinal 5, goes to parameter 6. This overload
     * serves greenDAO's DatabaseStatement wrapper and the next one a raw Android SQLiteStatement,
     * so both must bind identically.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoDownloadEntity entity) {
        // greenDAO reuses prepared statements, so earlier bindings are cleared first. A null field
        // is then left unbound and is stored as NULL instead of carrying over the previous
        // entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so on insert SQLite generates the row id, which
        // updateKeyAfterInsert then stores in the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String ClassStuId = entity.getClassStuId();
        if (ClassStuId != null) {
            stmt.bindString(2, ClassStuId);
        }
 
        // This column is UNIQUE, so binding a value that another row already holds makes a plain
        // insert fail.
        String StuHourDetailId = entity.getStuHourDetailId();
        if (StuHourDetailId != null) {
            stmt.bindString(3, StuHourDetailId);
        }
 
        String CoursewareId = entity.getCoursewareId();
        if (CoursewareId != null) {
            stmt.bindString(4, CoursewareId);
        }
 
        String packId = entity.getPackId();
        if (packId != null) {
            stmt.bindString(5, packId);
        }
        // true is written as 1 and false as 0; the reading side checks only for non-zero.
        stmt.bindLong(6, entity.getIsDeptCourse() ? 1L: 0L);
 
        String Vvid = entity.getVvid();
        if (Vvid != null) {
            stmt.bindString(7, Vvid);
        }
        // int fields are widened to long without loss; there is no null check because primitives
        // cannot be null, which matches their NOT NULL columns.
        stmt.bindLong(8, entity.getVideoSourceType());
        stmt.bindLong(9, entity.getPlayPoint());
        stmt.bindLong(10, entity.getVideoLength());
        // The two double fields go into REAL columns through bindDouble.
        stmt.bindDouble(11, entity.getFileSize());
        stmt.bindDouble(12, entity.getDownloadSize());
        stmt.bindLong(13, entity.getDownRate());
        stmt.bindLong(14, entity.getDownStatus());
        stmt.bindLong(15, entity.getBitrate());
        stmt.bindLong(16, entity.getPlayCount());
        stmt.bindLong(17, entity.getPlayRate());
        stmt.bindLong(18, entity.getVideoPlayDuration());
 
        String VideoName = entity.getVideoName();
        if (VideoName != null) {
            stmt.bindString(19, VideoName);
        }
 
        String VideoTeacher = entity.getVideoTeacher();
        if (VideoTeacher != null) {
            stmt.bindString(20, VideoTeacher);
        }
 
        String interacts = entity.getInteracts();
        if (interacts != null) {
            stmt.bindString(21, interacts);
        }
 
        String attachmentId = entity.getAttachmentId();
        if (attachmentId != null) {
            stmt.bindString(22, attachmentId);
        }
 
        String classId = entity.getClassId();
        if (classId != null) {
            stmt.bindString(23, classId);
        }
 
        String logType = entity.getLogType();
        if (logType != null) {
            stmt.bindString(24, logType);
        }
        stmt.bindLong(25, entity.getPlaySwitch() ? 1L: 0L);
        stmt.bindLong(26, entity.getFaceRecognitionAreaSwitch() ? 1L: 0L);
        stmt.bindLong(27, entity.getIsDetectLive() ? 1L: 0L);
        stmt.bindLong(28, entity.getIsQiye() ? 1L: 0L);
 
        String deptEmpId = entity.getDeptEmpId();
        if (deptEmpId != null) {
            stmt.bindString(29, deptEmpId);
        }
        stmt.bindLong(30, entity.getIsMoniter() ? 1L: 0L);
 
        String sectionContent = entity.getSectionContent();
        if (sectionContent != null) {
            stmt.bindString(31, sectionContent);
        }
        stmt.bindLong(32, entity.getEveFaceTime());
        stmt.bindLong(33, entity.getEveFaceFailCount());
        // The last parameter is 34, one past the final ordinal 33. A new column has to be appended
        // to each bind list, to createTable and to both readEntity methods together.
        stmt.bindLong(34, entity.getDragSwitch() ? 1L: 0L);
    }

    /**
     * Same binding as the overload above, on the Android SQLiteStatement path. A change to one
     * overload must be mirrored in the other, or rows written through the two paths will differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoDownloadEntity entity) {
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
 
        String CoursewareId = entity.getCoursewareId();
        if (CoursewareId != null) {
            stmt.bindString(4, CoursewareId);
        }
 
        String packId = entity.getPackId();
        if (packId != null) {
            stmt.bindString(5, packId);
        }
        stmt.bindLong(6, entity.getIsDeptCourse() ? 1L: 0L);
 
        String Vvid = entity.getVvid();
        if (Vvid != null) {
            stmt.bindString(7, Vvid);
        }
        stmt.bindLong(8, entity.getVideoSourceType());
        stmt.bindLong(9, entity.getPlayPoint());
        stmt.bindLong(10, entity.getVideoLength());
        stmt.bindDouble(11, entity.getFileSize());
        stmt.bindDouble(12, entity.getDownloadSize());
        stmt.bindLong(13, entity.getDownRate());
        stmt.bindLong(14, entity.getDownStatus());
        stmt.bindLong(15, entity.getBitrate());
        stmt.bindLong(16, entity.getPlayCount());
        stmt.bindLong(17, entity.getPlayRate());
        stmt.bindLong(18, entity.getVideoPlayDuration());
 
        String VideoName = entity.getVideoName();
        if (VideoName != null) {
            stmt.bindString(19, VideoName);
        }
 
        String VideoTeacher = entity.getVideoTeacher();
        if (VideoTeacher != null) {
            stmt.bindString(20, VideoTeacher);
        }
 
        String interacts = entity.getInteracts();
        if (interacts != null) {
            stmt.bindString(21, interacts);
        }
 
        String attachmentId = entity.getAttachmentId();
        if (attachmentId != null) {
            stmt.bindString(22, attachmentId);
        }
 
        String classId = entity.getClassId();
        if (classId != null) {
            stmt.bindString(23, classId);
        }
 
        String logType = entity.getLogType();
        if (logType != null) {
            stmt.bindString(24, logType);
        }
        stmt.bindLong(25, entity.getPlaySwitch() ? 1L: 0L);
        stmt.bindLong(26, entity.getFaceRecognitionAreaSwitch() ? 1L: 0L);
        stmt.bindLong(27, entity.getIsDetectLive() ? 1L: 0L);
        stmt.bindLong(28, entity.getIsQiye() ? 1L: 0L);
 
        String deptEmpId = entity.getDeptEmpId();
        if (deptEmpId != null) {
            stmt.bindString(29, deptEmpId);
        }
        stmt.bindLong(30, entity.getIsMoniter() ? 1L: 0L);
 
        String sectionContent = entity.getSectionContent();
        if (sectionContent != null) {
            stmt.bindString(31, sectionContent);
        }
        stmt.bindLong(32, entity.getEveFaceTime());
        stmt.bindLong(33, entity.getEveFaceFailCount());
        stmt.bindLong(34, entity.getDragSwitch() ? 1L: 0L);
    }

    /**
     * Reads only the primary key from a row whose first column for this entity is at offset. The
     * offset is non-zero when these columns come after other columns in the cursor, and a NULL _id
     * returns null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VideoDownloadEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the columns at offset through offset + 33, passed in the order
        // of the entity's all-arguments constructor, which must match the ordinals. The id and
        // String columns are checked with isNull so that NULL stays null, while primitive columns
        // are read directly because their NOT NULL constraint rules NULL out. Booleans are read as
        // shorts: a stored 0 gives false, and 1 or any other non-zero value gives true.
        VideoDownloadEntity entity = new VideoDownloadEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ClassStuId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // StuHourDetailId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // CoursewareId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // packId
            cursor.getShort(offset + 5) != 0, // isDeptCourse
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Vvid
            cursor.getInt(offset + 7), // videoSourceType
            cursor.getInt(offset + 8), // playPoint
            cursor.getInt(offset + 9), // videoLength
            cursor.getDouble(offset + 10), // FileSize
            cursor.getDouble(offset + 11), // DownloadSize
            cursor.getInt(offset + 12), // DownRate
            cursor.getInt(offset + 13), // DownStatus
            cursor.getInt(offset + 14), // bitrate
            cursor.getInt(offset + 15), // playCount
            cursor.getInt(offset + 16), // playRate
            cursor.getInt(offset + 17), // videoPlayDuration
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // VideoName
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // VideoTeacher
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // interacts
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // attachmentId
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // classId
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // logType
            cursor.getShort(offset + 24) != 0, // playSwitch
            cursor.getShort(offset + 25) != 0, // faceRecognitionAreaSwitch
            cursor.getShort(offset + 26) != 0, // isDetectLive
            cursor.getShort(offset + 27) != 0, // isQiye
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // deptEmpId
            cursor.getShort(offset + 29) != 0, // isMoniter
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // sectionContent
            cursor.getInt(offset + 31), // eveFaceTime
            cursor.getInt(offset + 32), // eveFaceFailCount
            cursor.getShort(offset + 33) != 0 // dragSwitch
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VideoDownloadEntity entity, int offset) {
        // Refreshes an existing instance in place using the same column-to-field mapping as the
        // constructor path above, so the two readEntity methods must change together. Every field
        // is overwritten, and NULL text columns set their field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassStuId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStuHourDetailId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCoursewareId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPackId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsDeptCourse(cursor.getShort(offset + 5) != 0);
        entity.setVvid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setVideoSourceType(cursor.getInt(offset + 7));
        entity.setPlayPoint(cursor.getInt(offset + 8));
        entity.setVideoLength(cursor.getInt(offset + 9));
        entity.setFileSize(cursor.getDouble(offset + 10));
        entity.setDownloadSize(cursor.getDouble(offset + 11));
        entity.setDownRate(cursor.getInt(offset + 12));
        entity.setDownStatus(cursor.getInt(offset + 13));
        entity.setBitrate(cursor.getInt(offset + 14));
        entity.setPlayCount(cursor.getInt(offset + 15));
        entity.setPlayRate(cursor.getInt(offset + 16));
        entity.setVideoPlayDuration(cursor.getInt(offset + 17));
        entity.setVideoName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setVideoTeacher(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setInteracts(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setAttachmentId(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setClassId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setLogType(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setPlaySwitch(cursor.getShort(offset + 24) != 0);
        entity.setFaceRecognitionAreaSwitch(cursor.getShort(offset + 25) != 0);
        entity.setIsDetectLive(cursor.getShort(offset + 26) != 0);
        entity.setIsQiye(cursor.getShort(offset + 27) != 0);
        entity.setDeptEmpId(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setIsMoniter(cursor.getShort(offset + 29) != 0);
        entity.setSectionContent(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setEveFaceTime(cursor.getInt(offset + 31));
        entity.setEveFaceFailCount(cursor.getInt(offset + 32));
        entity.setDragSwitch(cursor.getShort(offset + 33) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VideoDownloadEntity entity, long rowId) {
        // Runs after an insert with the row id SQLite returned. Storing that id in the entity lets
        // getKey and hasKey treat the entity as persisted; for example, an entity inserted with a
        // null id that lands in row 7 then returns 7 from getId().
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VideoDownloadEntity entity) {
        // A null entity yields a null key here instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(VideoDownloadEntity entity) {
        // Unlike getKey, this calls getId directly, so the entity must not be null. true only
        // means the entity carries an id, not that the table currently holds that row.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
