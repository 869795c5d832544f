/*
 * Maps Pump objects to the PUMP table for greenDAO: eight columns whose order in createTable is
 * followed by the Properties ordinals, the bindValues parameters and the readEntity offsets.
 * Saving runs bindValues and then updateKeyAfterInsert to take SQLite's row id. attachEntity,
 * called by the base class for entities it tracks, gives each Pump the session this DAO was built
 * with. _queryPumpSerie_PumpList returns the pumps whose SERIE_ID equals a given series id; it
 * builds its query once and then reuses a per-thread copy.
 */
package com.ixvotix.water_world_pumps.data.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixvotix.water_world_pumps.pump.Pump;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "PUMP".
*/
public class PumpDao extends AbstractDao<Pump, Long> {

    public static final String TABLENAME = "PUMP";

    /**
     * Properties of entity Pump.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The constant Stage_num, the entity field name and the column STAGE_NUM all refer to slot
         * 1: getName() is bound to STAGE_NUM and read back into setName, so a condition on
         * Properties.Stage_num filters that column.
         */
        public final static Property Stage_num = new Property(1, String.class, "name", false, "STAGE_NUM");
        public final static Property FlowRate = new Property(2, Double.class, "flowRate", false, "FLOW_RATE");
        public final static Property Head = new Property(3, Double.class, "head", false, "HEAD");
        public final static Property Model = new Property(4, String.class, "model", false, "MODEL");
        public final static Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");
        /**
         * The SerieId constant and the seriesId field both map to SERIE_ID, the column the series
         * query filters on.
         */
        public final static Property SerieId = new Property(6, Long.class, "seriesId", false, "SERIE_ID");
        public final static Property MotorId = new Property(7, Long.class, "motorId", false, "MOTOR_ID");
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null,
     * and attachEntity passes null on to the Pump.
     */
    private DaoSession daoSession;

    /**
     * Cached after the first call, under the lock on this.
     */
    private Query<Pump> pumpSerie_PumpListQuery;

    public PumpDao(DaoConfig config) {
        super(config);
    }
    
    public PumpDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PUMP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"STAGE_NUM\" TEXT," + // 1: name
                "\"FLOW_RATE\" REAL," + // 2: flowRate
                "\"HEAD\" REAL," + // 3: head
                "\"MODEL\" TEXT," + // 4: model
                "\"DESCRIPTION\" TEXT," + // 5: description
                "\"SERIE_ID\" INTEGER," + // 6: seriesId
                "\"MOTOR_ID\" INTEGER);"); // 7: motorId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUMP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Pump entity) {
        // Cleared because the statement is reused between saves; a Pump with no description would
        // otherwise take the previous Pump's description.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Double flowRate = entity.getFlowRate();
        if (flowRate != null) {
            stmt.bindDouble(3, flowRate);
        }
 
        Double head = entity.getHead();
        if (head != null) {
            stmt.bindDouble(4, head);
        }
 
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(5, model);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
 
        // Parameter numbers start at 1, so seriesId, at column index 6, is parameter 7, and
        // motorId is parameter 8.
        Long seriesId = entity.getSeriesId();
        if (seriesId != null) {
            stmt.bindLong(7, seriesId);
        }
 
        Long motorId = entity.getMotorId();
        if (motorId != null) {
            stmt.bindLong(8, motorId);
        }
    }

    /**
     * Mirror of the overload above for the platform statement type; change both together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Pump entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Double flowRate = entity.getFlowRate();
        if (flowRate != null) {
            stmt.bindDouble(3, flowRate);
        }
 
        Double head = entity.getHead();
        if (head != null) {
            stmt.bindDouble(4, head);
        }
 
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(5, model);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }
 
        Long seriesId = entity.getSeriesId();
        if (seriesId != null) {
            stmt.bindLong(7, seriesId);
        }
 
        Long motorId = entity.getMotorId();
        if (motorId != null) {
            stmt.bindLong(8, motorId);
        }
    }

    @Override
    protected final void attachEntity(Pump entity) {
        // The base class handles its own part first, then the Pump receives this DAO's session
        // through its attach method.
        super.attachEntity(entity);
        entity.attach(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Pump readEntity(Cursor cursor, int offset) {
        // Columns are read from offset to offset + 7; with offset 8, the id is column 8 and
        // motorId is column 15.
        Pump entity = new Pump( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // flowRate
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // head
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // model
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // seriesId
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // motorId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Pump entity, int offset) {
        // Each setter receives null for a NULL column, so a refreshed Pump loses any value the row
        // no longer holds.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFlowRate(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setHead(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setModel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSeriesId(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setMotorId(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Pump entity, long rowId) {
        // The row id SQLite assigned, for example 42, becomes both the Pump's id and the returned
        // key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Pump entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Pump entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "pumps" to-many relationship of PumpSerie. */
    public List<Pump> _queryPumpSerie_PumpList(Long seriesId) {
        // Only the one-time build is locked; concurrent callers then run their own thread copies.
        synchronized (this) {
            if (pumpSerie_PumpListQuery == null) {
                QueryBuilder<Pump> queryBuilder = queryBuilder();
                // The null is a placeholder for parameter 0, filled with the series id below; no
                // ordering is set, so pumps come back in whatever order SQLite returns them.
                queryBuilder.where(Properties.SerieId.eq(null));
                pumpSerie_PumpListQuery = queryBuilder.build();
            }
        }
        // This is a per-thread copy, so setting the parameter cannot disturb another thread's run
        // of the same query.
        Query<Pump> query = pumpSerie_PumpListQuery.forCurrentThread();
        query.setParameter(0, seriesId);
        return query.list();
    }

}
