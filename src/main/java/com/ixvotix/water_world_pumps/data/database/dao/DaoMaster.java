/*
 * A greenDAO master for schema version 2 that registers seven DAO classes and opens sessions on
 * one Database. To open a database, use an OpenHelper subclass to get a Database, wrap it in a
 * DaoMaster, then call newSession. OpenHelper creates every table when the database is first
 * created. DevOpenHelper handles a version change by dropping every table and creating it again,
 * which discards all stored rows.
 */
package com.ixvotix.water_world_pumps.data.database.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the open helpers and to AbstractDaoMaster; raising it makes Android call
     * onUpgrade on databases created at a lower version.
     */
    public static final int SCHEMA_VERSION = 2;

    /** Drops and recreates all tables on upgrade. */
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
            // ifExists is true, so a table that is already missing does not stop the drop.
            // onCreate then rebuilds the full current schema.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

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
            // ifNotExists is false because onCreate runs only on a newly created database; if a
            // table already existed, its CREATE statement would fail.
            createAllTables(db, false);
        }
    }

    /**
     * Wraps the raw Android database in greenDAO's Database interface.
     */
    public DaoMaster(SQLiteDatabase db) { this(new StandardDatabase(db)); }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        
        // Registration fills daoConfigMap, which every new DaoSession reads. A DAO left out here
        // would get no config, and DaoSession would fail when it looks that config up.
        registerDaoClass(MotorDao.class);
        registerDaoClass(MotorSeriesDao.class);
        registerDaoClass(ProducerDao.class);
        registerDaoClass(PumpDao.class);
        registerDaoClass(PumpCapacityDao.class);
        registerDaoClass(PumpMotorDao.class);
        registerDaoClass(PumpSerieDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities by key for the life of the session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Creates the tables of all registered DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        MotorDao.createTable(db, ifNotExists);
        MotorSeriesDao.createTable(db, ifNotExists);
        ProducerDao.createTable(db, ifNotExists);
        PumpDao.createTable(db, ifNotExists);
        PumpCapacityDao.createTable(db, ifNotExists);
        PumpMotorDao.createTable(db, ifNotExists);
        PumpSerieDao.createTable(db, ifNotExists);
    }

    /** Drops the tables of all registered DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        MotorDao.dropTable(db, ifExists);
        MotorSeriesDao.dropTable(db, ifExists);
        ProducerDao.dropTable(db, ifExists);
        PumpDao.dropTable(db, ifExists);
        PumpCapacityDao.dropTable(db, ifExists);
        PumpMotorDao.dropTable(db, ifExists);
        PumpSerieDao.dropTable(db, ifExists);
    }

    /**
     * Opens a session on a writable database from a {@link DevOpenHelper},
     * which drops all tables on upgrade.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, and that triggers onCreate or onUpgrade as
        // needed before the session exists.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

}
