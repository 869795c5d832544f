/*
 * Maps PumpCapacity points, each a flow, a pressure and the id of its pump, to PUMP_CAPACITY for
 * greenDAO. Writes go through bindValues and updateKeyAfterInsert, and reads through readKey and
 * readEntity, all using the column order set in createTable. _queryPump_PumpCapacityList loads one
 * pump's points: it builds its query once and then reuses a per-thread copy with the pump id as
 * the parameter.
 */
package com.ixvotix.water_world_pumps.data.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixvotix.water_world_pumps.pump.PumpCapacity;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "PUMP_CAPACITY".
*/
public class PumpCapacityDao extends AbstractDao<PumpCapacity, Long> {

    public static final String TABLENAME = "PUMP_CAPACITY";

    /**
     * Properties of entity PumpCapacity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Flow and pressure are REAL columns read and written as Double, so fractional values
         * survive a round trip.
         */
        public final static Property Flow = new Property(1, Double.class, "flow", false, "FLOW");
        public final static Property Pressure = new Property(2, Double.class, "pressure", false, "PRESSURE");
        public final static Property PumpId = new Property(3, Long.class, "pumpId", false, "PUMP_ID");
    }

    /**
     * Built lazily on the first call and kept for the life of this DAO; guarded by the lock on
     * this.
     */
    private Query<PumpCapacity> pump_PumpCapacityListQuery;

    public PumpCapacityDao(DaoConfig config) {
        super(config);
    }
    
    public PumpCapacityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PUMP_CAPACITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"FLOW\" REAL," + // 1: flow
                "\"PRESSURE\" REAL," + // 2: pressure
                "\"PUMP_ID\" INTEGER);"); // 3: pumpId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUMP_CAPACITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PumpCapacity entity) {
        // Clearing matters because the statement is reused; a point with a null pressure would
        // otherwise get the previous point's pressure.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Double flow = entity.getFlow();
        if (flow != null) {
            stmt.bindDouble(2, flow);
        }
 
        Double pressure = entity.getPressure();
        if (pressure != null) {
            stmt.bindDouble(3, pressure);
        }
 
        // pumpId ties the point to a pump row; when it is null the column stays NULL, and the
        // point matches no pump id in the query below.
        Long pumpId = entity.getPumpId();
        if (pumpId != null) {
            stmt.bindLong(4, pumpId);
        }
    }

    /**
     * Mirror of the overload above for the platform statement type.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PumpCapacity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Double flow = entity.getFlow();
        if (flow != null) {
            stmt.bindDouble(2, flow);
        }
 
        Double pressure = entity.getPressure();
        if (pressure != null) {
            stmt.bindDouble(3, pressure);
        }
 
        Long pumpId = entity.getPumpId();
        if (pumpId != null) {
            stmt.bindLong(4, pumpId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PumpCapacity readEntity(Cursor cursor, int offset) {
        // Arguments follow column order; with offset 0, a row holds id, flow, pressure and pump id
        // in columns 0 to 3.
        PumpCapacity entity = new PumpCapacity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1), // flow
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // pressure
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // pumpId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PumpCapacity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFlow(cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1));
        entity.setPressure(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setPumpId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PumpCapacity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PumpCapacity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PumpCapacity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "capacities" to-many relationship of Pump. */
    public List<PumpCapacity> _queryPump_PumpCapacityList(Long pumpId) {
        // The lock keeps two threads from building the shared query at once; only the build is
        // guarded, not the run.
        synchronized (this) {
            if (pump_PumpCapacityListQuery == null) {
                QueryBuilder<PumpCapacity> queryBuilder = queryBuilder();
                // The null here is a placeholder for parameter 0, which setParameter fills with
                // the requested pump id on each call.
                queryBuilder.where(Properties.PumpId.eq(null));
                // Points come in rising flow, the order the curves are drawn and listed in.
                queryBuilder.orderAsc(Properties.Flow);
                pump_PumpCapacityListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own copy, so setting the parameter here cannot
        // change a query another thread is running.
        Query<PumpCapacity> query = pump_PumpCapacityListQuery.forCurrentThread();
        query.setParameter(0, pumpId);
        // For example, if points with flows 10, 0 and 5 are stored under one pump, the list comes
        // back as 0, 5, 10.
        return query.list();
    }

}
