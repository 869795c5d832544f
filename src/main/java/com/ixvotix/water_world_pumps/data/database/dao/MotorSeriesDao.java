/*
 * Maps MotorSeries objects to rows of MOTOR_SERIES for greenDAO. createTable fixes the column
 * order, and the Properties ordinals and the bind and read methods must follow that same order.
 * Inserts flow through bindValues and then updateKeyAfterInsert, which copies SQLite's new row id
 * into the object; loads flow through readKey and readEntity. A null field is left unbound and so
 * stored as NULL, and a NULL column reads back as null.
 */
package com.ixvotix.water_world_pumps.data.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixvotix.water_world_pumps.pump.MotorSeries;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "MOTOR_SERIES".
*/
public class MotorSeriesDao extends AbstractDao<MotorSeries, Long> {

    public static final String TABLENAME = "MOTOR_SERIES";

    /**
     * Properties of entity MotorSeries.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position; it must match the slot in createTable and
         * the offset used in readEntity, or queries would address the wrong column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property ProducerId = new Property(2, Long.class, "producerId", false, "PRODUCER_ID");
    }


    public MotorSeriesDao(DaoConfig config) {
        super(config);
    }
    
    public MotorSeriesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MOTOR_SERIES\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"PRODUCER_ID\" INTEGER);"); // 2: producerId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MOTOR_SERIES\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MotorSeries entity) {
        // The statement is reused across inserts, so earlier values must be cleared; otherwise an
        // entity with a null name would inherit the previous entity's name.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id stays unbound, so the INTEGER PRIMARY KEY column takes a new row id from
        // SQLite.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Long producerId = entity.getProducerId();
        if (producerId != null) {
            stmt.bindLong(3, producerId);
        }
    }

    /**
     * Same binding as above for the platform statement type; both overloads must keep the same
     * parameter numbers.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MotorSeries entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Long producerId = entity.getProducerId();
        if (producerId != null) {
            stmt.bindLong(3, producerId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor; with offset 4, the id comes
        // from column 4 and the producer id from column 6.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MotorSeries readEntity(Cursor cursor, int offset) {
        MotorSeries entity = new MotorSeries( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // producerId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MotorSeries entity, int offset) {
        // Overwrites every field of an existing object, turning NULL columns into null rather than
        // keeping the old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProducerId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MotorSeries entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MotorSeries entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MotorSeries entity) {
        // Unlike getKey, this dereferences the entity, so it expects a non-null argument.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
