package com.ixvotix.water_world_pumps.service;

import android.content.Context;

import com.ixvotix.water_world_pumps.calculation.SearchRequest;
import com.ixvotix.water_world_pumps.calculation.SearchResult;
import com.ixvotix.water_world_pumps.motorlist.MotorSelection;
import com.ixvotix.water_world_pumps.feature.pumpdetails.PumpDetailsInput;
import com.ixvotix.water_world_pumps.pumplist.SearchParams;
import com.ixvotix.water_world_pumps.pumpseries.PumpSeriesSelection;
import com.ixvotix.water_world_pumps.pump.Motor;
import com.ixvotix.water_world_pumps.pump.Pump;
import com.ixvotix.water_world_pumps.pump.PumpCapacity;
import com.ixvotix.water_world_pumps.pump.PumpSelection;
import com.ixvotix.water_world_pumps.pump.PumpSerie;
import com.ixvotix.water_world_pumps.util.DoublePair;

import e.c.b_2;

import java.util.List;

/**
 * Every lookup and calculation returns a b_2 wrapper, the type BasePresenter.subscribe accepts.
 */
public interface CalculationService {
    b_2<List<Pump>> getPumpList(Context context);
    b_2<List<Pump>> getPumpList(Context context, PumpSeriesSelection pumpSeriesSelection);
    b_2<List<PumpSerie>> getPumpRootList(Context context, Long rootId);
    b_2<Pump> getPump(Context context, SearchRequest searchRequest);
    b_2<Pump> getPump(Context context, PumpDetailsInput pumpDetailsInput);
    b_2<Pump> getPump(Context context, SearchParams searchParams);
    b_2<SearchResult> getClosestAdvanceSearchResultList(Context context, SearchParams searchParams);
    b_2<List<Motor>> getMotorList(Context context, Long pumpId);
    b_2<Motor> getMotor(Context context, MotorSelection motorSelection);
    /**
     * Returns one PumpCapacity entry per point computed for the given resistance and pump.
     */
    b_2<List<PumpCapacity>> calculateResistance(Context context, double resistance, Pump pump);
    /**
     * slopeAngle is a boxed Double, so callers may pass null.
     */
    b_2<PumpSelection> calculatePoint(Context context, DoublePair point, Pump pump, Double slopeAngle) ;

}
