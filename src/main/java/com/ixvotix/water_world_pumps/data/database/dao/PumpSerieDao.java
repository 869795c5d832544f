/*
 * Maps PumpSerie entities to the four-column PUMP_SERIE table through greenDAO, writing entity
 * fields to statement slots 1–4 and reading them back from cursor columns offset+0 to offset+3.
 * Properties, createTable, both bindValues overloads and readEntity must all keep the same column
 * order. The "deep" methods join the PRODUCER table so that each series comes back with its
 * producer attached. Those methods, and attachEntity, need the DaoSession passed to the
 * two-argument constructor. The producer lookup query is built once and reused through per-thread
 * copies.
 */
package com.ixvotix.water_world_pumps.data.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixvotix.water_world_pumps.pump.PumpSerie;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "PUMP_SERIE".
*/
public class PumpSerieDao extends AbstractDao<PumpSerie, Long> {

    /**
     * Kept equal to the quoted table name that createTable and dropTable write out themselves.
     */
    public static final String TABLENAME = "PUMP_SERIE";

    /**
     * Properties of entity PumpSerie.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal, which readEntity uses as the cursor
         * offset. Id is the only property marked as primary key, and it maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property InchSize = new Property(2, Double.class, "inchSize", false, "INCH_SIZE");
        /**
         * The same column is used by the LEFT JOIN in getSelectDeep and by the producer query in
         * _queryProducer_PumpSerieList.
         */
        public final static Property ProducerId = new Property(3, Long.class, "producerId", false, "PRODUCER_ID");
    }

    /**
     * Only the two-argument constructor sets this. The one-argument constructor leaves it null,
     * and attachEntity, getSelectDeep and loadCurrentDeep all dereference it.
     */
    private DaoSession daoSession;

    /**
     * Built on the first call to getSelectDeep and reused afterwards, because the joined column
     * list never changes.
     */
    private String selectDeep;

    public PumpSerieDao(DaoConfig config) {
        super(config);
    }
    
    public PumpSerieDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PUMP_SERIE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"INCH_SIZE\" REAL," + // 2: inchSize
                "\"PRODUCER_ID\" INTEGER);"); // 3: producerId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUMP_SERIE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PumpSerie entity) {
        // The statement is cleared first so that a null field leaves its slot unbound. Without
        // this, a value bound for an earlier entity could stay in that slot.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 unbound, so the INTEGER PRIMARY KEY column receives a new
            // SQLite rowid on insert.
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Double inchSize = entity.getInchSize();
        if (inchSize != null) {
            stmt.bindDouble(3, inchSize);
        }
 
        Long producerId = entity.getProducerId();
        if (producerId != null) {
            stmt.bindLong(4, producerId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PumpSerie entity) {
        // Same binding as the DatabaseStatement overload, but for the platform SQLiteStatement.
        // The slot numbers in the two overloads must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Double inchSize = entity.getInchSize();
        if (inchSize != null) {
            stmt.bindDouble(3, inchSize);
        }
 
        Long producerId = entity.getProducerId();
        if (producerId != null) {
            stmt.bindLong(4, producerId);
        }
    }

    @Override
    protected final void attachEntity(PumpSerie entity) {
        super.attachEntity(entity);
        entity.attach(daoSession);
    }

    @Override
    protected final Long updateKeyAfterInsert(PumpSerie entity, long rowId) {
        // On an INTEGER PRIMARY KEY table the column aliases the rowid, so the insert's rowid
        // becomes the entity id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PumpSerie entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PumpSerie entity) {
        // Unlike getKey, this dereferences the entity, so a null argument throws instead of
        // returning false.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    public List<PumpSerie> _queryProducer_PumpSerieList(Long producerId) {
        synchronized (this) {
            // The query is built once under the lock, with a null placeholder for producerId.
            // Later calls skip the builder.
            if (producer_PumpSerieListQuery == null) {
                QueryBuilder<PumpSerie> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.ProducerId.eq(null));
                producer_PumpSerieListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own query instance, so setParameter on one thread
        // does not overwrite another thread's parameter.
        Query<PumpSerie> query = producer_PumpSerieListQuery.forCurrentThread();
        query.setParameter(0, producerId);
        return query.list();
    }

    /** @inheritdoc */
    @Override
    public PumpSerie readEntity(Cursor cursor, int offset) {
        // The offset lets the entity start partway through a row. In the joined cursor, the
        // PumpSerie columns come first and the producer columns follow.
        PumpSerie entity = new PumpSerie( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // inchSize
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // producerId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PumpSerie entity, int offset) {
        // Overwrites every field of an existing entity in place. A NULL column becomes a null
        // field rather than keeping the old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInchSize(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setProducerId(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // The PumpSerie columns (alias T) come first, followed by the producer columns (alias
            // T0). loadCurrentDeep depends on this order. The LEFT JOIN still returns a series row
            // when no producer matches.
            SqlUtils.appendColumns(builder, "T0", daoSession.getProducerDao().getAllColumns());
            builder.append(" FROM PUMP_SERIE T");
            builder.append(" LEFT JOIN PRODUCER T0 ON T.\"PRODUCER_ID\"=T0.\"_id\"");
            // The trailing space lets callers append "WHERE ..." directly, as loadDeep and
            // queryDeep do.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected PumpSerie loadCurrentDeep(Cursor cursor, boolean lock) {
        PumpSerie entity = loadCurrent(cursor, 0, lock);
        // The producer columns start right after this table's four columns, so the offset is 4.
        int offset = getAllColumns().length;

        entity.setProducer(loadCurrentOther(daoSession.getProducerDao(), cursor, offset));

        return entity;    
    }

    public PumpSerie loadDeep(Long key) {
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends the T-qualified primary-key equality with a ? placeholder, which the
        // single-element keyArray below fills.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new PumpSerie objects. */
    public List<PumpSerie> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<PumpSerie> list = new ArrayList<PumpSerie>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop, with room reserved for count
            // entities. That is why loadCurrentDeep is called with lock false. The finally block
            // unlocks even if reading a row throws.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * The cursor is closed in finally, so it is released even when reading fails.
     */
    protected List<PumpSerie> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<PumpSerie> queryDeep(String where, String... selectionArg) {
        // The where text is appended as-is after the select prefix. It must therefore begin with
        // WHERE (or another clause) and refer to the T and T0 aliases, and selectionArg fills its
        // ? markers in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }

    /**
     * Lazily built, cached query used by _queryProducer_PumpSerieList, guarded by
     * synchronized(this).
     */
    private Query<PumpSerie> producer_PumpSerieListQuery;

}
