/*
 * Maps OrderSubEntity objects to rows of ORDER_SUB_ENTITY for greenDAO, in the same pattern as
 * OnlineLogEntityDao. bindValues fills SQL parameters 1–6 and readEntity reads cursor offsets
 * offset+0 to offset+5, both in Properties ordinal order 0–5. Adding or moving a column means
 * changing Properties, createTable, both bindValues and both readEntity methods together. The text
 * columns are skipped when null. position is a primitive int and is always written.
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
 * DAO for table "ORDER_SUB_ENTITY".
*/
public class OrderSubEntityDao extends AbstractDao<OrderSubEntity, Long> {

    public static final String TABLENAME = "ORDER_SUB_ENTITY";

    /**
     * Properties of entity OrderSubEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The primary key, stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ClassStuId = new Property(1, String.class, "classStuId", false, "classStuId");
        public final static Property Version = new Property(2, String.class, "version", false, "version");
        public final static Property QuestionBankClass = new Property(3, String.class, "questionBankClass", false, "questionBankClass");
        /**
         * int.class instead of a wrapper because position can't be null; this matches the NOT NULL
         * column.
         */
        public final static Property Position = new Property(4, int.class, "position", false, "position");
        public final static Property Questionbeans = new Property(5, String.class, "questionbeans", false, "questionbeans");
    }


    public OrderSubEntityDao(DaoConfig config) {
        super(config);
    }
    
    public OrderSubEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists an existing table is kept instead of causing an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is SQLite's rowid, so an unbound id gets a new key. position
        // is NOT NULL, which fits the primitive field that is always bound; the other columns
        // accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER_SUB_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"classStuId\" TEXT," + // 1: classStuId
                "\"version\" TEXT," + // 2: version
                "\"questionBankClass\" TEXT," + // 3: questionBankClass
                "\"position\" INTEGER NOT NULL ," + // 4: position
                "\"questionbeans\" TEXT);"); // 5: questionbeans
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER_SUB_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OrderSubEntity entity) {
        // Clears first because a statement can be reused. Skipped null fields would otherwise keep
        // the previous entity's values instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound, letting SQLite assign the key.
            stmt.bindLong(1, id);
        }

        String classStuId = entity.getClassStuId();
        if (classStuId != null) {
            stmt.bindString(2, classStuId);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(3, version);
        }

        String questionBankClass = entity.getQuestionBankClass();
        if (questionBankClass != null) {
            stmt.bindString(4, questionBankClass);
        }
        // Bound with no null check, even when it is 0, since a primitive has no null case.
        stmt.bindLong(5, entity.getPosition());

        String questionbeans = entity.getQuestionbeans();
        if (questionbeans != null) {
            stmt.bindString(6, questionbeans);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OrderSubEntity entity) {
        // Same binding as the DatabaseStatement form, for a raw SQLiteStatement. Both forms must
        // change together when columns change.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String classStuId = entity.getClassStuId();
        if (classStuId != null) {
            stmt.bindString(2, classStuId);
        }

        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(3, version);
        }

        String questionBankClass = entity.getQuestionBankClass();
        if (questionBankClass != null) {
            stmt.bindString(4, questionBankClass);
        }
        stmt.bindLong(5, entity.getPosition());

        String questionbeans = entity.getQuestionbeans();
        if (questionbeans != null) {
            stmt.bindString(6, questionbeans);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row. It is 0 when no other
        // columns come before them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OrderSubEntity readEntity(Cursor cursor, int offset) {
        // Argument order must match columns 0–5. position is read with no isNull check because its
        // column is NOT NULL.
        OrderSubEntity entity = new OrderSubEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // classStuId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // version
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // questionBankClass
            cursor.getInt(offset + 4), // position
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // questionbeans
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OrderSubEntity entity, int offset) {
        // Overwrites every field of an existing entity; NULL text columns become null fields.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassStuId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVersion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setQuestionBankClass(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // No null check, for the same reason as in the constructor form.
        entity.setPosition(cursor.getInt(offset + 4));
        entity.setQuestionbeans(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OrderSubEntity entity, long rowId) {
        // Copies SQLite's row id into the entity, so an entity inserted without an id has its key
        // afterwards.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OrderSubEntity entity) {
        // A null entity gives a null key rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OrderSubEntity entity) {
        // Unlike getKey, this needs a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to update existing rows of this entity.
        return true;
    }
    
}
