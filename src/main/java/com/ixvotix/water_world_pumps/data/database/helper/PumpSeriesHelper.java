/*
 * Loads pump series, either all of them or those of one producer. Before returning them, it stores
 * on each series the highest flow found in any capacity point of any of its pumps.
 */
package com.ixvotix.water_world_pumps.data.database.helper;

import android.content.Context;

import com.ixvotix.water_world_pumps.base.BaseDaoProvider;
import com.ixvotix.water_world_pumps.data.database.dao.PumpSerieDao;
import com.ixvotix.water_world_pumps.pump.Pump;
import com.ixvotix.water_world_pumps.pump.PumpCapacity;
import com.ixvotix.water_world_pumps.pump.PumpSerie;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class PumpSeriesHelper extends BaseDaoProvider<PumpSerieDao,PumpSerie> {


    public PumpSeriesHelper(Context context) {
        super(context, PumpSerieDao.class);
    }

    /**
     * Returns every series, sorted by name, each with its cached max flow set.
     */
    public List<PumpSerie> getAllPumpsWithMaxCapacity(){
        QueryBuilder<PumpSerie> qb = getDao().queryBuilder();
        qb.orderAsc(PumpSerieDao.Properties.Name);
        List<PumpSerie>  pumpSerieList = qb.list();

        pumpSerieList = calculateMaxCapacity(pumpSerieList);
        return pumpSerieList;
    }

    public List<PumpSerie> getAllProducerPumpsWithMaxCapacity(Long producer_id){

        QueryBuilder<PumpSerie> qb;
        // Only producer 1 passes Name to qb.orderAsc; every other producer passes Id. A null producer_id
        // throws on equals.
        if(producer_id.equals(1L)) {
            qb = getDao().queryBuilder();
            qb.orderAsc(PumpSerieDao.Properties.Name);
            qb.where(PumpSerieDao.Properties.ProducerId.eq(producer_id));
        }else {
            qb = getDao().queryBuilder();
            qb.orderAsc(PumpSerieDao.Properties.Id);
            qb.where(PumpSerieDao.Properties.ProducerId.eq(producer_id));
        }

        List<PumpSerie>  pumpSerieList = qb.list();
        pumpSerieList = calculateMaxCapacity(pumpSerieList);

        return pumpSerieList;
    }

    /**
     * Mutates each series and returns the same list. For example, a series whose pumps have point
     * flows 3, 7 and 5 caches 7.0.
     */
    public List<PumpSerie> calculateMaxCapacity(List<PumpSerie> pumpSerieList){
         Double qMax = 0.0;

         for (PumpSerie serie : pumpSerieList) {

            for(Pump pump:serie.getPumps()){
                for (PumpCapacity capacity : pump.getCapacities()){
                    if(capacity.getFlow() > qMax){
                        qMax = capacity.getFlow();
                    }
                }
            }
            serie.setCachedMaxFlow(qMax);
            // The maximum is reset after each series so one series' value cannot carry into the
            // next; a series with no pumps or no points caches 0.0.
            qMax = 0.0;
        }

        return pumpSerieList;
    }
}
