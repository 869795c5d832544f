/*
 * Contract for pump, pump-series and motor lookups and for pipe-resistance and operating-point
 * calculations. Each method takes a Context and a selection, search or producer argument and
 * returns an Observable, the type BasePresenter.subscribe runs off the main thread. getPump has
 * three overloads, keyed by a search request, a pump-curve selection or search parameters. The
 * pump-curve overload takes the PumpSelection from the pumpcurve package, while calculatePoint
 * returns the PumpSelection from the pump package, and the two are distinct types.
 */
package com.ixvotix.water_world_pumps.service;

import android.content.Context;

import com.ixvotix.water_world_pumps.calculation.SearchRequest;
import com.ixvotix.water_world_pumps.calculation.SearchResult;
import com.ixvotix.water_world_pumps.motorlist.MotorSelection;
import com.ixvotix.water_world_pumps.pumplist.SearchParams;
import com.ixvotix.water_world_pumps.pumpseries.PumpSeriesSelection;
import com.ixvotix.water_world_pumps.pump.Motor;
import com.ixvotix.water_world_pumps.pump.Pump;
import com.ixvotix.water_world_pumps.pump.PumpCapacity;
import com.ixvotix.water_world_pumps.pump.PumpSelection;
import com.ixvotix.water_world_pumps.pump.PumpSerie;
import com.ixvotix.water_world_pumps.util.DoublePair;

import io.reactivex.Observable;

import java.util.List;

/**
 * Every lookup and calculation returns an Observable, the type BasePresenter.subscribe accepts.
 */
public interface CalculationService {
    Observable<List<Pump>> getPumpList(Context context);
    Observable<List<Pump>> getPumpList(Context context, PumpSeriesSelection pumpSeriesSelection);
    /**
     * producerId is a boxed Long, so callers may pass null.
     */
    Observable<List<PumpSerie>> getPumpRootList(Context context, Long producerId);
    Observable<Pump> getPump(Context context, SearchRequest searchRequest);
    Observable<Pump> getPump(Context context, com.ixvotix.water_world_pumps.pumpcurve.PumpSelection pumpSelection);
    Observable<Pump> getPump(Context context, SearchParams searchParams);
    Observable<SearchResult> getClosestAdvanceSearchResultList(Context context, SearchParams searchParams);
    /**
     * producerId is a boxed Long here as well.
     */
    Observable<List<Motor>> getMotorList(Context context, Long producerId);
    Observable<Motor> getMotor(Context context, MotorSelection motorSelection);
    /**
     * Returns one PumpCapacity entry per point computed for the given pipe size and pump.
     */
    Observable<List<PumpCapacity>> calculateResistance(Context context, double pipeSizeInch, Pump pump);
    /**
     * pipeSizeInch is a boxed Double, so callers may pass null.
     */
    Observable<PumpSelection> calculatePoint(Context context, DoublePair point, Pump pump, Double pipeSizeInch) ;

}
