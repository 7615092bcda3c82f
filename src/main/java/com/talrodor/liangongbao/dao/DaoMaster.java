/*
 * Sets up the SQLite schema for fifteen greenDAO DAOs at schema version 47 and hands out sessions
 * over it. The constructor registers each DAO class with the greenDAO base class, which puts one
 * config per class into the shared config map. Each newSession call passes that map to a new
 * DaoSession. The static create and drop methods run each DAO's table statement in one fixed
 * order. OpenHelper builds the tables the first time a database file is opened, and DevOpenHelper
 * handles any version change by dropping and recreating every table, so all stored rows are lost.
 */
package com.talrodor.liangongbao.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 47): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the master and to the open helpers. Raising it sends an existing database
     * file through onUpgrade the next time it is opened, and with DevOpenHelper that wipes every
     * table.
     */
    public static final int SCHEMA_VERSION = 47;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AnswerLogEntityDao.createTable(db, ifNotExists);
        ChapterExePosDao.createTable(db, ifNotExists);
        ExerciseOfQuestionBankEntityDao.createTable(db, ifNotExists);
        InteractLogEntityDao.createTable(db, ifNotExists);
        InteractPCodeLogEntityDao.createTable(db, ifNotExists);
        InteractPhotoLogEntityDao.createTable(db, ifNotExists);
        InteractRecordLogEntityDao.createTable(db, ifNotExists);
        InteractScreenhotLogEntityDao.createTable(db, ifNotExists);
        OnlineLogEntityDao.createTable(db, ifNotExists);
        OrderSubEntityDao.createTable(db, ifNotExists);
        PlayStatusEntityDao.createTable(db, ifNotExists);
        PurchasedCoursesQuestionEntityDao.createTable(db, ifNotExists);
        VideoDownloadEntityDao.createTable(db, ifNotExists);
        VideoPlayLogEntityDao.createTable(db, ifNotExists);
        VideoStudyTimeoutEntityDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AnswerLogEntityDao.dropTable(db, ifExists);
        ChapterExePosDao.dropTable(db, ifExists);
        ExerciseOfQuestionBankEntityDao.dropTable(db, ifExists);
        InteractLogEntityDao.dropTable(db, ifExists);
        InteractPCodeLogEntityDao.dropTable(db, ifExists);
        InteractPhotoLogEntityDao.dropTable(db, ifExists);
        InteractRecordLogEntityDao.dropTable(db, ifExists);
        InteractScreenhotLogEntityDao.dropTable(db, ifExists);
        OnlineLogEntityDao.dropTable(db, ifExists);
        OrderSubEntityDao.dropTable(db, ifExists);
        PlayStatusEntityDao.dropTable(db, ifExists);
        PurchasedCoursesQuestionEntityDao.dropTable(db, ifExists);
        VideoDownloadEntityDao.dropTable(db, ifExists);
        VideoPlayLogEntityDao.dropTable(db, ifExists);
        VideoStudyTimeoutEntityDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps a plain Android SQLiteDatabase in greenDAO's StandardDatabase adapter and then
     * delegates to the Database constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registerDaoClass call builds a DaoConfig holding that DAO's table metadata and stores
     * it in daoConfigMap under the DAO class. DaoSession looks up every config by class, so a DAO
     * left out here makes building a session throw.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AnswerLogEntityDao.class);
        registerDaoClass(ChapterExePosDao.class);
        registerDaoClass(ExerciseOfQuestionBankEntityDao.class);
        registerDaoClass(InteractLogEntityDao.class);
        registerDaoClass(InteractPCodeLogEntityDao.class);
        registerDaoClass(InteractPhotoLogEntityDao.class);
        registerDaoClass(InteractRecordLogEntityDao.class);
        registerDaoClass(InteractScreenhotLogEntityDao.class);
        registerDaoClass(OnlineLogEntityDao.class);
        registerDaoClass(OrderSubEntityDao.class);
        registerDaoClass(PlayStatusEntityDao.class);
        registerDaoClass(PurchasedCoursesQuestionEntityDao.class);
        registerDaoClass(VideoDownloadEntityDao.class);
        registerDaoClass(VideoPlayLogEntityDao.class);
        registerDaoClass(VideoStudyTimeoutEntityDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // The drop must come before onCreate, because onCreate creates the tables without IF
            // NOT EXISTS and would fail on tables that are still there.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
