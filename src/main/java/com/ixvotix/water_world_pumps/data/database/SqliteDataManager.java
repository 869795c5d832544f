/*
 * Serves pump, motor and series lookups from the local SQLite data through helper classes, and
 * exposes each one as an RxJava Observable. Every method wraps its query in
 * Observable.fromCallable, so no database work runs until something subscribes, it runs on
 * whatever scheduler the subscriber picks, and any exception reaches the subscriber as onError.
 * Each call builds new helpers from the given Context, and no state is kept between calls. The
 * advanced search picks a query strategy from which search parameters are set, then can narrow
 * both result lists to a single producer.
 */
package com.ixvotix.water_world_pumps.data.database;

import android.content.Context;

import com.ixvotix.water_world_pumps.service.CalculationService;
import com.ixvotix.water_world_pumps.calculation.SearchResult;
import com.ixvotix.water_world_pumps.calculation.SearchRequest;
import com.ixvotix.water_world_pumps.pumplist.SearchParams;
import com.ixvotix.water_world_pumps.data.database.helper.MotorHelper;
import com.ixvotix.water_world_pumps.data.database.helper.PumpHelper;
import com.ixvotix.water_world_pumps.data.database.helper.PumpSeriesHelper;
import com.ixvotix.water_world_pumps.pump.Pump;
import com.ixvotix.water_world_pumps.pump.PumpCapacity;
import com.ixvotix.water_world_pumps.pump.PumpSerie;
import com.ixvotix.water_world_pumps.motorlist.MotorSelection;
import com.ixvotix.water_world_pumps.pumpcurve.PumpSelection;
import com.ixvotix.water_world_pumps.pumpseries.PumpSeriesSelection;
import com.ixvotix.water_world_pumps.pump.Motor;
import com.ixvotix.water_world_pumps.util.DoublePair;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SqliteDataManager implements CalculationService, Serializable {

    @Override
    public Observable<com.ixvotix.water_world_pumps.pump.PumpSelection> calculatePoint(Context context, DoublePair point, Pump referencePump, Double pipeSizeInch) {
        // The helper is built inside the callable, so the Context is used only when the Observable
        // is subscribed, not when this method is called.
        return Observable.fromCallable(() -> new PumpHelper(context).calculatePoint(point, referencePump, pipeSizeInch));
    }

    @Override
    public Observable<List<PumpCapacity>> calculateResistance(Context context, double pipeSizeInch, Pump referencePump) {
        return Observable.fromCallable(() -> new PumpHelper(context).calculateResistanceCapacityList(pipeSizeInch, referencePump));
    }

    @Override
    public Observable<SearchResult> getClosestAdvanceSearchResultList(Context context, SearchParams params) {
        // The branches are checked in order, and the first matching set of parameters decides the
        // search; any other parameters that are set are ignored.
        return Observable.fromCallable(() -> {
            PumpHelper pumpHelper = new PumpHelper(context);
            PumpSeriesHelper seriesHelper = new PumpSeriesHelper(context);
            List<Pump> furthest;
            SearchResult mSearchResult = new SearchResult();
            // With flow rate and depth both set, power is passed through as it stands, even if
            // null. The nearest pumps become the closest list, and getFurtherList builds the
            // furthest list from the same pre-filtered set and the nearest list.
            if (params.getFlowRate() != null && params.getDepth() != null) {
                List<Pump> preFiltered = pumpHelper.generalSearch(seriesHelper.getAllPumpsWithMaxCapacity(), params.getFlowRate(), params.getDepth(), params.getPower());
                List<Pump> mListClosest = pumpHelper.getNearestList(preFiltered, params.getFlowRate());
                furthest = pumpHelper.getFurtherList(preFiltered, mListClosest);
                mSearchResult.setClosest(mListClosest);
            } else if (params.getDepth() != null && params.getPower() != null) {
                mSearchResult.setClosest(pumpHelper.filterAccordingToHP(pumpHelper.searchByDepth(params.getDepth()), params.getPower()));
                furthest = new ArrayList<>();
            } else if (params.getPower() != null) {
                mSearchResult.setClosest(pumpHelper.searchByHpPower(params.getPower()));
                furthest = new ArrayList<>();
            } else {
                mSearchResult.setClosest(new ArrayList<>());
                furthest = new ArrayList<>();
            }
            mSearchResult.setFurthest(furthest);
            // A category of 0 means no producer filter. The category must not be null, because
            // equals is called on it.
            if (!params.getCategory().equals(0L))
            {
                List<Pump> closestOfProducer = new ArrayList<>();
                List<Pump> furthestOfProducer = new ArrayList<>();
                // Both lists are filtered in their existing order, keeping only pumps whose series
                // producer id equals the category. This uses Long.equals, so boxed ids are
                // compared by value.
                for (Pump pump: mSearchResult.getClosest()) {
                    if (pump.getSeries().getProducer().getId().equals(params.getCategory())){
                        closestOfProducer.add(pump);
                    }
                }
                for (Pump pump: mSearchResult.getFurthest()) {
                    if (pump.getSeries().getProducer().getId().equals(params.getCategory())){
                        furthestOfProducer.add(pump);
                    }
                }
                mSearchResult.setClosest(closestOfProducer);
                mSearchResult.setFurthest(furthestOfProducer);
            }
            return mSearchResult;
        });
    }

    @Override
    public Observable<Motor> getMotor(Context context, MotorSelection selection) {
        // The motor id is read inside the callable, so a null selection or motor reaches the
        // subscriber as onError instead of throwing when this method is called.
        return Observable.fromCallable(() -> new MotorHelper(context).getMotor(selection.getMotor().getId()));
    }

    @Override
    public Observable<List<Motor>> getMotorList(Context context, Long producerId) {
        return Observable.fromCallable(() -> new MotorHelper(context).getAllMotor(producerId));
    }

    @Override
    public Observable<Pump> getPump(Context context, SearchRequest selection) {
        // The three getPump overloads differ only in where the pump id comes from; each one loads
        // the pump by that id.
        return Observable.fromCallable(() -> new PumpHelper(context).getPump(selection.getItem().getId()));
    }

    @Override
    public Observable<Pump> getPump(Context context, SearchParams params) {
        return Observable.fromCallable(() -> new PumpHelper(context).getPump(params.getPump().getId()));
    }

    @Override
    public Observable<Pump> getPump(Context context, PumpSelection selection) {
        return Observable.fromCallable(() -> new PumpHelper(context).getPump(selection.getSelectedPump().getId()));
    }

    @Override
    public Observable<List<Pump>> getPumpList(Context context) {
        return Observable.fromCallable(() -> new PumpHelper(context).getAllPumps());
    }

    @Override
    public Observable<List<Pump>> getPumpList(Context context, PumpSeriesSelection selection) {
        // Loads the pumps of the selected series through getPumpListWithInfo, keyed by the series
        // id.
        return Observable.fromCallable(() -> new PumpHelper(context).getPumpListWithInfo(selection.getSelectedSeries().getId()));
    }

    @Override
    public Observable<List<PumpSerie>> getPumpRootList(Context context, Long producerId) {
        return Observable.fromCallable(() -> new PumpSeriesHelper(context).getAllProducerPumpsWithMaxCapacity(producerId));
    }


}
