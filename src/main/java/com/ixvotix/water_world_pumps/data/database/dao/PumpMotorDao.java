/*
 * Maps PumpMotor objects to PUMP_MOTOR for greenDAO, with power, horsePower and current stored as
 * REAL and a pumpId linking each motor to a pump. Writing goes through bindValues and
 * updateKeyAfterInsert, and reading through readKey and readEntity, all following the column order
 * of createTable. No relation query is built here, so rows are reached by key or through the base
 * class's queries.
 */
package com.ixvotix.water_world_pumps.data.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixvotix.water_world_pumps.pump.PumpMotor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PUMP_MOTOR".
*/
public class PumpMotorDao extends AbstractDao<PumpMotor, Long> {

    public static final String TABLENAME = "PUMP_MOTOR";

    /**
     * Properties of entity PumpMotor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Power = new Property(1, Double.class, "power", false, "POWER");
        /**
         * HorsePower is stored in the SPEED column and Current in VOLTAGE. The binds and reads use
         * the same slots, so values round-trip, but a condition on Properties.HorsePower compares
         * against SPEED, and raw SQL must use those column names.
         */
        public final static Property HorsePower = new Property(2, Double.class, "horsePower", false, "SPEED");
        public final static Property Current = new Property(3, Double.class, "current", false, "VOLTAGE");
        public final static Property PumpId = new Property(4, Long.class, "pumpId", false, "PUMP_ID");
    }


    public PumpMotorDao(DaoConfig config) {
        super(config);
    }
    
    public PumpMotorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // After _id come four ordered columns, POWER, SPEED, VOLTAGE and PUMP_ID, at cursor
        // offsets 1 to 4.
        db.execSQL("CREATE TABLE " + constraint + "\"PUMP_MOTOR\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"POWER\" REAL," + // 1: power
                "\"SPEED\" REAL," + // 2: horsePower
                "\"VOLTAGE\" REAL," + // 3: current
                "\"PUMP_ID\" INTEGER);"); // 4: pumpId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUMP_MOTOR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PumpMotor entity) {
        // Cleared because the statement is reused; a motor with a null current would otherwise be
        // saved with the last motor's current.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Double power = entity.getPower();
        if (power != null) {
            stmt.bindDouble(2, power);
        }
 
        // The value from getHorsePower goes to parameter 3, the SPEED column.
        Double horsePower = entity.getHorsePower();
        if (horsePower != null) {
            stmt.bindDouble(3, horsePower);
        }
 
        // The value from getCurrent goes to parameter 4, the VOLTAGE column.
        Double current = entity.getCurrent();
        if (current != null) {
            stmt.bindDouble(4, current);
        }
 
        Long pumpId = entity.getPumpId();
        if (pumpId != null) {
            stmt.bindLong(5, pumpId);
        }
    }

    /**
     * Platform-statement twin of the method above; its parameter numbers must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PumpMotor entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Double power = entity.getPower();
        if (power != null) {
            stmt.bindDouble(2, power);
        }
 
        Double horsePower = entity.getHorsePower();
        if (horsePower != null) {
            stmt.bindDouble(3, horsePower);
        }
 
        Double current = entity.getCurrent();
        if (current != null) {
            stmt.bindDouble(4, current);
        }
 
        Long pumpId = entity.getPumpId();
        if (pumpId != null) {
            stmt.bindLong(5, pumpId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PumpMotor readEntity(Cursor cursor, int offset) {
        // For offset 0, power comes from column 1, horsePower from SPEED at column 2, and current
        // from VOLTAGE at column 3.
        PumpMotor entity = new PumpMotor( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1), // power
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // horsePower
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // current
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // pumpId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PumpMotor entity, int offset) {
        // Overwrites each field, putting null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPower(cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1));
        entity.setHorsePower(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setCurrent(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setPumpId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PumpMotor entity, long rowId) {
        // SQLite's row id is stored in the object so that later updates and deletes by key find
        // this row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PumpMotor entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PumpMotor entity) {
        // Needs a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
