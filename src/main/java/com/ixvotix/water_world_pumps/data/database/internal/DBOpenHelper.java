/*
 * Creates the app's greenDAO schema and seeds it when the database file is first created. onCreate
 * lets the greenDAO parent build the tables, then opens a DaoSession on the same database handle.
 * It runs fillData through an RxJava Single that has no scheduler, so seeding finishes on the
 * opening thread before onCreate returns. fillData copies the hard-coded rows from Data, then
 * hands the pump, capacity and motor DAOs to the loader classes. Upgrades run no seeding code.
 */
package com.ixvotix.water_world_pumps.data.database.internal;

import android.content.Context;
import android.widget.Toast;

import com.ixvotix.water_world_pumps.data.database.dao.DaoMaster;
import com.ixvotix.water_world_pumps.data.database.dao.DaoSession;
import com.ixvotix.water_world_pumps.data.database.dao.MotorDao;
import com.ixvotix.water_world_pumps.data.database.dao.PumpCapacityDao;
import com.ixvotix.water_world_pumps.data.database.dao.PumpDao;
import com.ixvotix.water_world_pumps.data.database.dao.PumpMotorDao;
import com.ixvotix.water_world_pumps.pump.Motor;
import com.ixvotix.water_world_pumps.pump.MotorSeries;
import com.ixvotix.water_world_pumps.pump.Producer;
import com.ixvotix.water_world_pumps.pump.Pump;
import com.ixvotix.water_world_pumps.pump.PumpCapacity;
import com.ixvotix.water_world_pumps.pump.PumpMotor;
import com.ixvotix.water_world_pumps.pump.PumpSerie;
import com.ixvotix.water_world_pumps.util.MotorDataImporter;
import com.ixvotix.water_world_pumps.util.MotorSeeder;
import com.ixvotix.water_world_pumps.util.PumpCurveData;
import com.ixvotix.water_world_pumps.util.PumpDataLoader;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class DBOpenHelper extends DaoMaster.OpenHelper {
    /**
     * Read only in onError, to show the Toast.
     */
    Context context;

    /**
     * The name is the database file name given to the greenDAO helper; a first open, when that
     * file does not yet exist, is what leads to onCreate and the seeding.
     */
    public DBOpenHelper(Context context, String name ) {
        super(context, name);
        this.context = context;
    }

    @Override
    public void onCreate(Database db) {
        super.onCreate(db);
        // The session wraps the db passed to onCreate instead of reopening through this helper, so
        // every insert runs inside the transaction SQLiteOpenHelper holds open around onCreate.
        DaoMaster daoMaster = new DaoMaster(db);
        DaoSession daoSession = daoMaster.newSession();
        // fromCallable defers fillData until subscribe; with no subscribeOn, the call runs right
        // here, on the thread that opened the database.
        Single<Boolean> fillDataObservable = Single.fromCallable(() -> fillData(daoSession));
        fillDataObservable.subscribe(new SingleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
            }

            @Override
            public void onError(Throwable e) {
                // The error is shown and rethrown, so creation rolls back with the rows inserted
                // before the failure, and the next open creates and seeds the database again.
                // Toast needs a thread with a Looper.
                Toast.makeText(context, "خطأ في تجهيز قاعدة بيانات التطبيق\n" + e.getMessage(), Toast.LENGTH_LONG).show();
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * Returns true once every insert has run. A failing insert, such as one that repeats a primary
     * key already written, throws out of the callable instead, and the Single passes that to
     * onError.
     */
    private boolean fillData(DaoSession session) {
        AbstractDao<Producer, Long> producerDao = session.getProducerDao();
        AbstractDao<MotorSeries, Long> motorSeriesDao = session.getMotorSeriesDao();
        MotorDao motorDao = session.getMotorDao();
        AbstractDao<PumpSerie, Long> pumpSerieDao = session.getPumpSerieDao();
        PumpMotorDao pumpMotorDao = session.getPumpMotorDao();
        PumpDao pumpDao = session.getPumpDao();
        PumpCapacityDao pumpCapacityDao = session.getPumpCapacityDao();

        // A new Data per call supplies fresh entity objects for this session.
        Data data = new Data();
        // Rows from Data go in with the ids they carry, before the loaders add theirs, so any id a
        // loader writes must differ from these to avoid a constraint failure.
        for (MotorSeries mS : data.motorSeries) motorSeriesDao.insert(mS);
        for (Motor m : data.motors) motorDao.insert(m);
        for (PumpSerie ps : data.pumpSeries) pumpSerieDao.insert(ps);
        for (PumpMotor pm : data.pumpMotors) pumpMotorDao.insert(pm);
        for (Pump p : data.pumps) pumpDao.insert(p);
        for (PumpCapacity pc : data.pumpCapacities) pumpCapacityDao.insert(pc);
        for (Producer p : data.producers) producerDao.insert(p);
        // Both loaders get the same three DAOs from this session, so their rows share the creation
        // transaction.
        PumpCurveData.importPumps(pumpDao, pumpCapacityDao, pumpMotorDao);
        PumpDataLoader.insertPumpData(pumpDao, pumpCapacityDao, pumpMotorDao);

        // Para los motores
        MotorSeeder.insertMotors(motorDao);
        MotorDataImporter.insertMotors(motorDao);
        return true;
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Only the parent's upgrade handling runs; fillData is reached from onCreate alone, so an
        // upgrade adds none of the seed rows.
        super.onUpgrade(db, oldVersion, newVersion);
    }
}
