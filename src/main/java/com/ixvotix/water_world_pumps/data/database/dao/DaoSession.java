/*
 * Holds one DAO for each of the seven entity types for a single session, each with its own copy of
 * the master's configuration. The constructor clones each registered DaoConfig and gives it an
 * identity scope of the requested type. Then it builds the DAOs on those configs and registers
 * each one under its entity class. clear empties every entity cache, and the getters return the
 * same DAO instances for as long as the session lives.
 */
package com.ixvotix.water_world_pumps.data.database.dao;

import com.ixvotix.water_world_pumps.pump.Motor;
import com.ixvotix.water_world_pumps.pump.MotorSeries;
import com.ixvotix.water_world_pumps.pump.Producer;
import com.ixvotix.water_world_pumps.pump.Pump;
import com.ixvotix.water_world_pumps.pump.PumpCapacity;
import com.ixvotix.water_world_pumps.pump.PumpMotor;
import com.ixvotix.water_world_pumps.pump.PumpSerie;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig motorDaoConfig;
    private final DaoConfig motorSeriesDaoConfig;
    private final DaoConfig producerDaoConfig;
    private final DaoConfig pumpDaoConfig;
    private final DaoConfig pumpCapacityDaoConfig;
    private final DaoConfig pumpMotorDaoConfig;
    private final DaoConfig pumpSerieDaoConfig;

    private final MotorDao motorDao;
    private final MotorSeriesDao motorSeriesDao;
    private final ProducerDao producerDao;
    private final PumpDao pumpDao;
    private final PumpCapacityDao pumpCapacityDao;
    private final PumpMotorDao pumpMotorDao;
    private final PumpSerieDao pumpSerieDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope, so entities cached here are not
        // shared with other sessions from the same DaoMaster. If MotorDao was never registered,
        // get returns null and this line throws.
        motorDaoConfig = daoConfigMap.get(MotorDao.class).clone();
        // With IdentityScopeType.None no cache is kept; with Session, loads of the same key return
        // the same object.
        motorDaoConfig.initIdentityScope(type);

        motorSeriesDaoConfig = daoConfigMap.get(MotorSeriesDao.class).clone();
        motorSeriesDaoConfig.initIdentityScope(type);

        producerDaoConfig = daoConfigMap.get(ProducerDao.class).clone();
        producerDaoConfig.initIdentityScope(type);

        pumpDaoConfig = daoConfigMap.get(PumpDao.class).clone();
        pumpDaoConfig.initIdentityScope(type);

        pumpCapacityDaoConfig = daoConfigMap.get(PumpCapacityDao.class).clone();
        pumpCapacityDaoConfig.initIdentityScope(type);

        pumpMotorDaoConfig = daoConfigMap.get(PumpMotorDao.class).clone();
        pumpMotorDaoConfig.initIdentityScope(type);

        pumpSerieDaoConfig = daoConfigMap.get(PumpSerieDao.class).clone();
        pumpSerieDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, and each DAO keeps a reference
        // to this session.
        motorDao = new MotorDao(motorDaoConfig, this);
        motorSeriesDao = new MotorSeriesDao(motorSeriesDaoConfig, this);
        producerDao = new ProducerDao(producerDaoConfig, this);
        pumpDao = new PumpDao(pumpDaoConfig, this);
        pumpCapacityDao = new PumpCapacityDao(pumpCapacityDaoConfig, this);
        pumpMotorDao = new PumpMotorDao(pumpMotorDaoConfig, this);
        pumpSerieDao = new PumpSerieDao(pumpSerieDaoConfig, this);

        // Maps each entity class to its DAO, so the base session's generic entity methods can find
        // the right DAO from an object's class.
        registerDao(Motor.class, motorDao);
        registerDao(MotorSeries.class, motorSeriesDao);
        registerDao(Producer.class, producerDao);
        registerDao(Pump.class, pumpDao);
        registerDao(PumpCapacity.class, pumpCapacityDao);
        registerDao(PumpMotor.class, pumpMotorDao);
        registerDao(PumpSerie.class, pumpSerieDao);
    }

    /**
     * After clear, the next load of any key reads the database again. Entity objects that callers
     * already hold are left as they are, but later loads no longer return those same objects.
     */
    public void clear() {
        motorDaoConfig.clearIdentityScope();
        motorSeriesDaoConfig.clearIdentityScope();
        producerDaoConfig.clearIdentityScope();
        pumpDaoConfig.clearIdentityScope();
        pumpCapacityDaoConfig.clearIdentityScope();
        pumpMotorDaoConfig.clearIdentityScope();
        pumpSerieDaoConfig.clearIdentityScope();
    }

    public MotorDao getMotorDao() {
        return motorDao;
    }

    public MotorSeriesDao getMotorSeriesDao() {
        return motorSeriesDao;
    }

    public ProducerDao getProducerDao() {
        return producerDao;
    }

    public PumpDao getPumpDao() {
        return pumpDao;
    }

    public PumpCapacityDao getPumpCapacityDao() {
        return pumpCapacityDao;
    }

    public PumpMotorDao getPumpMotorDao() {
        return pumpMotorDao;
    }

    public PumpSerieDao getPumpSerieDao() {
        return pumpSerieDao;
    }

}
