/*
 * Maps Motor objects to and from the MOTOR table in SQLite using greenDAO, with one column per
 * Motor field and SERIES_ID linking each row to MOTOR_SERIES. Writes go through bindValues, which
 * copies fields into statement slots, and reads go through readEntity, which copies cursor columns
 * back by the same index order. That order must agree across Properties, createTable, bindValues
 * and readEntity. The deep-loading methods join MOTOR_SERIES so a motor and its series come from
 * one query, using the MotorSeries DAO from the shared DaoSession. _queryMotorSeries_MotorList
 * serves the reverse direction, listing every motor whose SERIES_ID equals a given series key.
 */
package com.ixvotix.water_world_pumps.data.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ixvotix.water_world_pumps.pump.Motor;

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
 * The entity key is a Long that maps to the "_id" column, so a Motor with a null id has no key
 * yet.
 */
public class MotorDao extends AbstractDao<Motor, Long> {

    public static final String TABLENAME = "MOTOR";

    /**
     * Set only by the two-argument constructor; getSelectDeep, loadCurrentDeep and attachEntity
     * all use it, so deep loading needs a DAO built with a session.
     */
    private DaoSession daoSession;


    /**
     * Built on first use inside _queryMotorSeries_MotorList and then reused for every later call,
     * under the lock on this DAO.
     */
    private Query<Motor> motorSeries_MotorListQuery;

    /**
     * Cached once the first deep select is built; it never changes afterwards because the column
     * lists are fixed.
     */
    private String selectDeep;

    /**
     * Lists all MOTOR columns under alias T and then all MOTOR_SERIES columns under alias T0. The
     * LEFT JOIN keeps motors whose SERIES_ID is null or has no match, so their series columns come
     * back as NULL. The trailing space lets callers append a WHERE clause directly.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getMotorSeriesDao().getAllColumns());
            builder.append(" FROM MOTOR T");

            builder.append(" LEFT JOIN MOTOR_SERIES T0 ON T.\"SERIES_ID\"=T0.\"_id\"");

            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }

    /**
     * Series columns start right after the Motor columns in the joined row. With 20 Motor columns,
     * series fields are read from index 20 onward. The series is read and set on the entity in the
     * same step.
     */
    protected Motor loadCurrentDeep(Cursor cursor, boolean lock) {
        Motor entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        // loadCurrentOther receives the offset that skips the Motor columns, so the series read
        // lines up with the T0 columns of getSelectDeep.
        entity.setSeries(loadCurrentOther(daoSession.getMotorSeriesDao(), cursor, offset));

        return entity;
    }

    /**
     * Returns null for a null key or when no row matches, and throws if more than one row matches.
     * assertSinglePk rejects entities whose key spans several columns.
     */
    public Motor loadDeep(Long key) {
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends a condition on T's primary key with a single ? bound from keyArray. For key 42,
        // the argument array is {"42"}.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();

        String[] keyArray = new String[]{key.toString()};
        Cursor cursor = db.rawQuery(sql, keyArray);

        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock=true because this single read does not hold the identity-scope lock
            // itself, unlike the list loader.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns an empty list if the cursor has no rows, and then never touches the identity scope.
     * Otherwise the scope is locked once for the whole loop and room is reserved for all rows.
     * Each row is then read with lock=false. The finally block releases the lock even if reading a
     * row throws.
     */
    public List<Motor> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<Motor> list = new ArrayList<Motor>(count);

        if (cursor.moveToFirst()) {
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
     * Closes the cursor whether loading succeeds or throws, so callers of queryDeep never own the
     * cursor.
     */
    protected List<Motor> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }


    /**
     * The where text is appended right after the join, so it must begin with its own keyword such
     * as WHERE and name columns with the T or T0 aliases. For example, queryDeep("WHERE
     * T.\"SERIES_ID\"=?", "3") returns the motors of series 3 with their series loaded.
     */
    public List<Motor> queryDeep(String where, String... selectionArg) {
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }

    /**
     * Properties of entity Motor.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal matches the column's position in createTable and the cursor offset that
         * readEntity uses. The bind slot in bindValues is that ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The entity property is "name" on column NAME, but bindValues reads it through getCode
         * and readEntity writes it through setCode.
         */
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Volt = new Property(2, Double.class, "volt", false, "VOLT");
        public final static Property Rpm = new Property(3, Double.class, "rpm", false, "RPM");
        public final static Property MotorCable = new Property(4, String.class, "motorCable", false, "MOTOR_CABLE");
        public final static Property StartingMode = new Property(5, String.class, "startingMode", false, "STARTING_MODE");
        public final static Property Length = new Property(6, Double.class, "length", false, "LENGTH");
        public final static Property NormalCurrent = new Property(7, Double.class, "normalCurrent", false, "NORMAL_CURRENT");
        public final static Property StartingCurrent = new Property(8, Double.class, "startingCurrent", false, "STARTING_CURRENT");
        public final static Property Efficiency100 = new Property(9, Double.class, "efficiency100", false, "EFFICIENCY100");
        public final static Property Efficiency75 = new Property(10, Double.class, "efficiency75", false, "EFFICIENCY75");
        public final static Property PowerKw = new Property(11, Double.class, "powerKw", false, "POWER_KW");
        public final static Property PowerHp = new Property(12, Double.class, "powerHp", false, "POWER_HP");
        public final static Property Cos75 = new Property(13, Double.class, "cos75", false, "COS75");
        public final static Property Cos100 = new Property(14, Double.class, "cos100", false, "COS100");
        public final static Property TechSpecDrawable = new Property(15, String.class, "techSpecDrawable", false, "TECH_SPEC_DRAWABLE");
        public final static Property SRDrawable = new Property(16, String.class, "SRDrawable", false, "SRDRAWABLE");
        public final static Property PNDrawable = new Property(17, String.class, "PNDrawable", false, "PNDRAWABLE");
        public final static Property Weight = new Property(18, Double.class, "weight", false, "WEIGHT");
        /**
         * SERIES_ID is the key that joins to MOTOR_SERIES in getSelectDeep and that
         * _queryMotorSeries_MotorList filters on.
         */
        public final static Property SeriesId = new Property(19, Long.class, "seriesId", false, "SERIES_ID");
    }


    /**
     * Leaves daoSession null, so getSelectDeep would throw a NullPointerException when it asks the
     * session for the MotorSeries DAO.
     */
    public MotorDao(DaoConfig config) {
        super(config);
    }

    /**
     * Keeps the session for the MotorSeries DAO lookups and for attaching loaded entities.
     */
    public MotorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing MOTOR table is left alone instead of making the
        // statement fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here fixes the cursor positions that readEntity reads and must stay in step
        // with the Properties ordinals. Because "_id" is INTEGER PRIMARY KEY, SQLite uses it as
        // the rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"MOTOR\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"VOLT\" REAL," + // 2: volt
                "\"RPM\" REAL," + // 3: rpm
                "\"MOTOR_CABLE\" TEXT," + // 4: motorCable
                "\"STARTING_MODE\" TEXT," + // 5: startingMode
                "\"LENGTH\" REAL," + // 6: length
                "\"NORMAL_CURRENT\" REAL," + // 7: normalCurrent
                "\"STARTING_CURRENT\" REAL," + // 8: startingCurrent
                "\"EFFICIENCY100\" REAL," + // 9: efficiency100
                "\"EFFICIENCY75\" REAL," + // 10: efficiency75
                "\"POWER_KW\" REAL," + // 11: powerKw
                "\"POWER_HP\" REAL," + // 12: powerHp
                "\"COS75\" REAL," + // 13: cos75
                "\"COS100\" REAL," + // 14: cos100
                "\"TECH_SPEC_DRAWABLE\" TEXT," + // 15: techSpecDrawable
                "\"SRDRAWABLE\" TEXT," + // 16: SRDrawable
                "\"PNDRAWABLE\" TEXT," + // 17: PNDrawable
                "\"WEIGHT\" REAL," + // 18: weight
                "\"SERIES_ID\" INTEGER);"); // 19: seriesId

    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MOTOR\"";
        db.execSQL(sql);
    }

    /**
     * Slots are 1-based, so each field goes to its Properties ordinal plus one, for example weight
     * (ordinal 18) to slot 19. clearBindings runs first so that a null field leaves its slot
     * unbound and is written as NULL, instead of keeping a value from an earlier entity.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Motor entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Column NAME, in slot 2, takes the value of getCode.
        String name = entity.getCode();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Double volt = entity.getVolt();
        if (volt != null) {
            stmt.bindDouble(3, volt);
        }

        Double rpm = entity.getRpm();
        if (rpm != null) {
            stmt.bindDouble(4, rpm);
        }

        String motorCable = entity.getMotorCable();
        if (motorCable != null) {
            stmt.bindString(5, motorCable);
        }

        String startingMode = entity.getStartingMode();
        if (startingMode != null) {
            stmt.bindString(6, startingMode);
        }

        Double length = entity.getLength();
        if (length != null) {
            stmt.bindDouble(7, length);
        }

        Double normalCurrent = entity.getNormalCurrent();
        if (normalCurrent != null) {
            stmt.bindDouble(8, normalCurrent);
        }

        Double startingCurrent = entity.getStartingCurrent();
        if (startingCurrent != null) {
            stmt.bindDouble(9, startingCurrent);
        }

        Double efficiency100 = entity.getEfficiency100();
        if (efficiency100 != null) {
            stmt.bindDouble(10, efficiency100);
        }

        Double efficiency75 = entity.getEfficiency75();
        if (efficiency75 != null) {
            stmt.bindDouble(11, efficiency75);
        }

        Double powerKw = entity.getPowerKw();
        if (powerKw != null) {
            stmt.bindDouble(12, powerKw);
        }

        Double powerHp = entity.getPowerHp();
        if (powerHp != null) {
            stmt.bindDouble(13, powerHp);
        }

        Double cos75 = entity.getCos75();
        if (cos75 != null) {
            stmt.bindDouble(14, cos75);
        }

        Double cos100 = entity.getCos100();
        if (cos100 != null) {
            stmt.bindDouble(15, cos100);
        }

        String techSpecDrawable = entity.getTechSpecDrawable();
        if (techSpecDrawable != null) {
            stmt.bindString(16, techSpecDrawable);
        }

        String SRDrawable = entity.getSRDrawable();
        if (SRDrawable != null) {
            stmt.bindString(17, SRDrawable);
        }

        String PNDrawable = entity.getPNDrawable();
        if (PNDrawable != null) {
            stmt.bindString(18, PNDrawable);
        }

        Double weight = entity.getWeight();
        if (weight != null) {
            stmt.bindDouble(19, weight);
        }

        Long seriesId = entity.getSeriesId();
        if (seriesId != null) {
            stmt.bindLong(20, seriesId);
        }
    }

    /**
     * Same slot layout as the DatabaseStatement variant, for the plain Android SQLiteStatement.
     * Any column change has to be made in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Motor entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getCode();
        if (name != null) {
            stmt.bindString(2, name);
        }

        Double volt = entity.getVolt();
        if (volt != null) {
            stmt.bindDouble(3, volt);
        }

        Double rpm = entity.getRpm();
        if (rpm != null) {
            stmt.bindDouble(4, rpm);
        }

        String motorCable = entity.getMotorCable();
        if (motorCable != null) {
            stmt.bindString(5, motorCable);
        }

        String startingMode = entity.getStartingMode();
        if (startingMode != null) {
            stmt.bindString(6, startingMode);
        }

        Double length = entity.getLength();
        if (length != null) {
            stmt.bindDouble(7, length);
        }

        Double normalCurrent = entity.getNormalCurrent();
        if (normalCurrent != null) {
            stmt.bindDouble(8, normalCurrent);
        }

        Double startingCurrent = entity.getStartingCurrent();
        if (startingCurrent != null) {
            stmt.bindDouble(9, startingCurrent);
        }

        Double efficiency100 = entity.getEfficiency100();
        if (efficiency100 != null) {
            stmt.bindDouble(10, efficiency100);
        }

        Double efficiency75 = entity.getEfficiency75();
        if (efficiency75 != null) {
            stmt.bindDouble(11, efficiency75);
        }

        Double powerKw = entity.getPowerKw();
        if (powerKw != null) {
            stmt.bindDouble(12, powerKw);
        }

        Double powerHp = entity.getPowerHp();
        if (powerHp != null) {
            stmt.bindDouble(13, powerHp);
        }

        Double cos75 = entity.getCos75();
        if (cos75 != null) {
            stmt.bindDouble(14, cos75);
        }

        Double cos100 = entity.getCos100();
        if (cos100 != null) {
            stmt.bindDouble(15, cos100);
        }

        String techSpecDrawable = entity.getTechSpecDrawable();
        if (techSpecDrawable != null) {
            stmt.bindString(16, techSpecDrawable);
        }

        String SRDrawable = entity.getSRDrawable();
        if (SRDrawable != null) {
            stmt.bindString(17, SRDrawable);
        }

        String PNDrawable = entity.getPNDrawable();
        if (PNDrawable != null) {
            stmt.bindString(18, PNDrawable);
        }

        Double weight = entity.getWeight();
        if (weight != null) {
            stmt.bindDouble(19, weight);
        }

        Long seriesId = entity.getSeriesId();
        if (seriesId != null) {
            stmt.bindLong(20, seriesId);
        }
    }

    /**
     * Returning true lets entities be updated in place through this DAO.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Hands the session to each entity that the DAO attaches, after the base class has done its
     * own attachment.
     */
    @Override
    protected final void attachEntity(Motor entity) {
        super.attachEntity(entity);
        entity.attach(daoSession);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row block that starts at offset. A NULL there gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Motor readEntity(Cursor cursor, int offset) {
        // Argument order must follow the column order, because the constructor takes the values by
        // position. Each NULL column becomes a null field rather than 0 or an empty string.
        Motor entity = new Motor( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // volt
                cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // rpm
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // motorCable
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // startingMode
                cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // length
                cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // normalCurrent
                cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // startingCurrent
                cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // efficiency100
                cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // efficiency75
                cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // powerKw
                cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // powerHp
                cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13), // cos75
                cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14), // cos100
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // techSpecDrawable
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // SRDrawable
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // PNDrawable
                cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18), // weight
                cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19) // seriesId
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Motor entity, int offset) {
        // Overwrites every field of an existing instance from the same column positions the
        // constructor form uses, including setting id and seriesId to null when their columns are
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVolt(cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2));
        entity.setRpm(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setMotorCable(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStartingMode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLength(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        entity.setNormalCurrent(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setStartingCurrent(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setEfficiency100(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setEfficiency75(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setPowerKw(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setPowerHp(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setCos75(cursor.isNull(offset + 13) ? null : cursor.getDouble(offset + 13));
        entity.setCos100(cursor.isNull(offset + 14) ? null : cursor.getDouble(offset + 14));
        entity.setTechSpecDrawable(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSRDrawable(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPNDrawable(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setWeight(cursor.isNull(offset + 18) ? null : cursor.getDouble(offset + 18));
        entity.setSeriesId(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(Motor entity, long rowId) {
        // The rowid returned by the insert is the "_id" value, since that column is the rowid. The
        // entity gets its key right after insertion.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(Motor entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(Motor entity) {
        // A new, unsaved Motor with a null id reports no key. The entity itself must be non-null
        // because getId is called on it directly.
        return entity.getId() != null;
    }

    /**
     * Internal query to resolve the "motorList" to-many relationship of MotorSeries.
     */
    public List<Motor> _queryMotorSeries_MotorList(Long value) {
        // The lock makes sure that only one thread builds and stores the shared query when several
        // call at once.
        synchronized (this) {
            if (motorSeries_MotorListQuery == null) {
                QueryBuilder<Motor> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.SeriesId.eq(null));
                motorSeries_MotorListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own query instance, so setting the parameter here
        // cannot change another thread's query.
        Query<Motor> query = motorSeries_MotorListQuery.forCurrentThread();
        // Parameter 0 is the SERIES_ID condition. A null value goes to eq, whose SQL comparison
        // with NULL does not match the NULL SERIES_ID rows.
        query.setParameter(0, value);
        return query.list();
    }

}
