/*
 * Base for data-access providers that look up a DAO by class in the application's shared greenDAO
 * session. The session is fetched once in the constructor, so a provider must be built after the
 * application has opened it. getDao scans every DAO in the session and returns the first instance
 * of the requested class, or null when none matches.
 */
package com.ixvotix.water_world_pumps.base;

import android.content.Context;

import com.ixvotix.water_world_pumps.WaterWorldApplication;
import com.ixvotix.water_world_pumps.data.database.dao.DaoSession;

import org.greenrobot.greendao.AbstractDao;

public abstract class BaseDaoProvider<DAO, Model> {
    //region Attributes
    private DaoSession daoSession;
    private Class<DAO> daoClass;
    //endregion
    //region Constructor
    public BaseDaoProvider(Context context, Class<DAO> dao) {

        daoSession = ((WaterWorldApplication) context.getApplicationContext()).getDaoSession();
        this.daoClass = dao;

    }
    //endregion

    //region Protected Methods
    protected void clearAllCache() {
        // Clears the cached entities of the whole session, not only this provider's DAO.
        daoSession.clear();
    }

    @SuppressWarnings("unchecked")
    protected DAO getDao() {
        for (AbstractDao dao : daoSession.getAllDaos()) {
            if (daoClass.isInstance(dao)) {
                return (DAO) dao;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    protected <T> T getDao(Class<T> daoClass) {
        for (AbstractDao dao : daoSession.getAllDaos()) {
            if (daoClass.isInstance(dao)) {
                return (T) dao;
            }
        }
        return null;
    }
    //endregion

}
