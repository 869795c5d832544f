/*
 * Reads Motor rows through the DAO supplied by BaseDaoProvider, either a single motor by id or
 * every motor of one producer. For the producer case, it first asks MotorSeriesHepler for that
 * producer's series, then runs one motor query per series and concatenates the results.
 */
package com.ixvotix.water_world_pumps.data.database.helper;

import android.content.Context;

import com.ixvotix.water_world_pumps.base.BaseDaoProvider;
import com.ixvotix.water_world_pumps.data.database.dao.MotorDao;
import com.ixvotix.water_world_pumps.pump.Motor;
import com.ixvotix.water_world_pumps.pump.MotorSeries;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class MotorHelper extends BaseDaoProvider<MotorDao,Motor> {

    /**
     * Created in the constructor with the same context. It is the series source for getAllMotor.
     */
    MotorSeriesHepler motorSeriesHepler;

    public MotorHelper(Context context) {
        super(context,MotorDao.class);
        motorSeriesHepler = new MotorSeriesHepler(context);
    }

    public Motor getMotor(Long motorID){
        QueryBuilder<Motor> qb = getDao().queryBuilder();
        qb.where(MotorDao.Properties.Id.eq(motorID));
        Query<Motor> query = qb.build();
        List<Motor> motorList = query.list();

        // When several rows match, the first one is returned. When the id matches nothing, the
        // result is null.
        if(motorList.size()>0){
            return motorList.get(0);
        }else{
            return  null;
        }
    }

    public List<Motor> getAllMotor(Long producer_id){
        List<Motor> allMotorList = new ArrayList<>();
        List<MotorSeries> motorSeriesList = motorSeriesHepler.getAllMotorSeriesAccordingToProducer(producer_id);

        // One query runs per series, so motors come out grouped by series in the order the series
        // list gives. A producer with no series yields an empty list.
        for(int i=0;i<motorSeriesList.size();i++){
            QueryBuilder<Motor> qb = getDao().queryBuilder();
            qb.orderAsc(MotorDao.Properties.SeriesId);
            qb.where(MotorDao.Properties.SeriesId.eq(motorSeriesList.get(i).getId()));
            List<Motor> motorList = qb.list();
            allMotorList.addAll(motorList);
        }

        return allMotorList;
    }
}
