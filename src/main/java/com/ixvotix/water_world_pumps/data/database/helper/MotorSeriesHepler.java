/*
 * Queries the motor series that belong to one producer through MotorSeriesDao, sorted by ascending
 * id.
 */
package com.ixvotix.water_world_pumps.data.database.helper;

import android.content.Context;

import com.ixvotix.water_world_pumps.base.BaseDaoProvider;
import com.ixvotix.water_world_pumps.data.database.dao.MotorSeriesDao;
import com.ixvotix.water_world_pumps.pump.Motor;
import com.ixvotix.water_world_pumps.pump.MotorSeries;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class MotorSeriesHepler extends BaseDaoProvider<MotorSeriesDao, Motor> {


    public MotorSeriesHepler(Context context) {
        super(context,MotorSeriesDao.class);


    }

    /**
     * Returns the series whose ProducerId equals producerId. MotorHelper.getAllMotor then queries
     * motors for each of them.
     */
    public List<MotorSeries> getAllMotorSeriesAccordingToProducer(Long producerId){
        QueryBuilder<MotorSeries> qb = getDao().queryBuilder();
        // Ascending id fixes the series order, which in turn fixes the order of the motor groups
        // built by MotorHelper.getAllMotor.
        qb.orderAsc(MotorSeriesDao.Properties.Id);
        qb.where(MotorSeriesDao.Properties.ProducerId.eq(producerId));
        // Returns an empty list when no series has this producer id.
        List<MotorSeries>  motorSeriesList = qb.list();

        return motorSeriesList;
    }

}
