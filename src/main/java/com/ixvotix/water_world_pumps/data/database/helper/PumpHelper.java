/*
 * Loads pumps and runs pump-selection math on their capacity curves, which are lists of
 * flow/pressure points. Every pump returned gets transient max flow and max/min head computed from
 * its curve, and calculatePoint and the search filters read those values. calculatePoint finds an
 * operating point from a given flow or head. When a pipe size is given, it first builds a pipe
 * curve with calculateResistanceCapacityList, which itself calls calculatePoint without a pipe for
 * each curve point. The searches then narrow pumps by head band, motor horsepower or series flow
 * range.
 */
package com.ixvotix.water_world_pumps.data.database.helper;

import android.content.Context;

import com.ixvotix.water_world_pumps.base.BaseDaoProvider;
import com.ixvotix.water_world_pumps.data.database.dao.PumpDao;
import com.ixvotix.water_world_pumps.pointdetails.errors.CapacityOutOfRangeError;
import com.ixvotix.water_world_pumps.pointdetails.errors.LiftOutOfRangeError;
import com.ixvotix.water_world_pumps.pointdetails.errors.RequiredFieldsError;
import com.ixvotix.water_world_pumps.pump.Pump;
import com.ixvotix.water_world_pumps.pump.PumpCapacity;
import com.ixvotix.water_world_pumps.pump.PumpSelection;
import com.ixvotix.water_world_pumps.pump.PumpSerie;
import com.ixvotix.water_world_pumps.util.CurveNormalizer;
import com.ixvotix.water_world_pumps.util.DoublePair;
import com.ixvotix.water_world_pumps.util.Interpolator;
import com.ixvotix.water_world_pumps.util.Interpolator.InterpolationType;
import com.ixvotix.water_world_pumps.util.PairUtils;
import com.ixvotix.water_world_pumps.util.PipeResistanceCalculator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class PumpHelper extends BaseDaoProvider<PumpDao,Pump> {


    public PumpHelper(Context context) {
        super(context,PumpDao.class);
    }

    /**
     * Sets the transient fields on each pump in place and returns the same list object.
     */
    private List<Pump> calculateTransientFields(List<Pump> inputPumpList)
    {
        for(Pump pumpInput : inputPumpList){
            setTransientFieldsForSinglePump(pumpInput);
        }
        return inputPumpList;
    }

    //Helpers
    private  boolean contains(final List<Pump> _pumpList, final Pump _pFind){

        // Matches by id value rather than object identity, so two separately loaded copies of the
        // same row count as present.
        for (Pump _curPumpItem:_pumpList) {
            if( _curPumpItem.getId().longValue() == _pFind.getId().longValue()){
                return true;
            }
        }
        return false;
    }

    private List<Pump> filterAccordingToMaxDepth(List<Pump> inputPumpList, Double maxDepth){
        List<Pump> finalList = new ArrayList<>();
        for (int i=0;i< inputPumpList.size();i++){
            // getMaxHeight holds the transient max height, so setTransientFieldsForSinglePump must
            // have run on these pumps first.
            if(inputPumpList.get(i).getMaxHeight() >= maxDepth){
                finalList.add(inputPumpList.get(i));
            }
        }
        return finalList;
    }

   /**
    * Keeps only points with flow of at least 0.6. For example, a point at 0.5 is dropped and a
    * point at 0.6 is kept.
    */
   private List<PumpCapacity> filterLowerThan06(List<PumpCapacity> list){

        List<PumpCapacity> finalList = new ArrayList<>();
        for (int i=0;i< list.size();i++){
            if(list.get(i).getFlow() >= 0.6){
                finalList.add(list.get(i));
            }
        }

        return finalList;
    }

    /**
     * This private overload covers one series, ordered by id. The public no-argument overload
     * below covers every pump, ordered by stage number.
     */
    private List<Pump> getAllPumps(Long seriesID){
        QueryBuilder<Pump> qb = getDao().queryBuilder();
        qb.orderAsc(PumpDao.Properties.Id);
        qb.where(PumpDao.Properties.SerieId.eq(seriesID));
        List<Pump> pumpList = qb.list();

        return pumpList;
    }

    public List<Pump> getAllPumps(){
        QueryBuilder<Pump> qb = getDao().queryBuilder();
        qb.orderAsc(PumpDao.Properties.Stage_num);
        List<Pump> pumpList = qb.list();

        return pumpList;
    }

    /**
     * Returns the first match with its transient fields already set, or null when no pump has this
     * id.
     */
    public Pump getPump(Long pumpId){
        QueryBuilder<Pump> qb = getDao().queryBuilder();
        qb.where(PumpDao.Properties.Id.eq(pumpId));
        Query<Pump> query = qb.build();
        List<Pump> datumList = query.list();
        if(datumList.size() > 0){

            Pump pump = datumList.get(0);

            setTransientFieldsForSinglePump(pump);

            return pump;
        }else{
            return  null;
        }
    }

    public List<Pump> getPumpListWithInfo(Long serieId){
        List<Pump> pumpList = getAllPumps(serieId);
        return calculateTransientFields(pumpList);
    }

    /**
     * Needs a capacity or a head, and capacity wins when both are set. The range checks read
     * getMaxHeight, getMinHeight and getMaxFlow, so the pump must already have its transient
     * fields set, as getPump and getPumpListWithInfo provide. The caller's point object is
     * mutated: without a pipe it becomes the pump point, and with a pipe it becomes the pipe
     * point.
     */
    public PumpSelection calculatePoint(DoublePair point, Pump pump, Double  pipeSizeInch) throws RequiredFieldsError, CapacityOutOfRangeError, LiftOutOfRangeError
    {
        PumpSelection pumpSelection=null;
        Interpolator interpolator=null;

        Double maxHead = pump.getMaxHeight();
        Double minHead = pump.getMinHeight();
        Double maxQ = pump.getMaxFlow();
        // Flow is only bounded below by zero, while head is bounded on both sides by the curve's
        // own extremes.
        double minQ = 0;

        if(point.getCapacity() != null || point.getHead()!= null)
        {
            if(pipeSizeInch == null)
            {
                if (point.getCapacity() != null) {
                    // Both bounds are inclusive. With maxQ 12, a capacity of 12 is interpolated,
                    // while 12.1 throws CapacityOutOfRangeError.
                    if (point.getCapacity() <= maxQ && point.getCapacity() >= minQ) {
                        interpolator = new Interpolator(Interpolator.InterpolationType.Cubic);
                        List<PumpCapacity> pumpCapacityList =pump.getCapacities();
                        CurveNormalizer.normalizeByCapacity(pumpCapacityList);
                        interpolator.setCapacityPoints(pumpCapacityList);
                        double pumpH = interpolator.interpolate(point.getCapacity().doubleValue());

                        pumpSelection = new PumpSelection();

                        // The untouched input is copied before point is overwritten, because point
                        // itself becomes the pump point.
                        pumpSelection.setInputPoint(PairUtils.copy(point));
                        point.setHead(pumpH);
                    } else {
                        throw new CapacityOutOfRangeError();
                    }
                } else if (point.getHead() != null) {
                    if (point.getHead() <= maxHead && point.getHead() >= minHead) {
                        interpolator = new Interpolator(Interpolator.InterpolationType.Cubic);
                        // Points with a repeated head are removed, because here head becomes the
                        // interpolation key and each key appears only once.
                        List<PumpCapacity> pumpCapacityList = removeEqualValue(pump.getCapacities());
                        CurveNormalizer.normalizeByHeight(pumpCapacityList);
                        interpolator.setHeightPoints(pumpCapacityList);
                        double pumpQ = interpolator.interpolate(point.getHead().doubleValue());

                        pumpSelection = new PumpSelection();

                        pumpSelection.setInputPoint(PairUtils.copy(point));
                        point.setCapacity(pumpQ);
                    }else {
                        throw new LiftOutOfRangeError();
                    }
                }
                if(pumpSelection != null){
                    pumpSelection.setPumpPoint(point);
                }
                return pumpSelection;
            }
            else
            {
                // The pipe curve is computed once, before the capacity/head split, so both
                // branches use it.
                List<PumpCapacity> pipeCapacities= calculateResistanceCapacityList(pipeSizeInch.doubleValue(),pump);

                if (point.getCapacity() != null) {
                    if (point.getCapacity() <= maxQ && point.getCapacity() >= minQ) {
                        // The pipe curve uses linear interpolation, while the pump curve below
                        // uses cubic.
                        interpolator = new Interpolator(Interpolator.InterpolationType.Linear);
                        double pipeH = 0;
                        double pumpH = 0;
                        // get pipe point
                        CurveNormalizer.normalizeByCapacity(pipeCapacities);
                        interpolator.setCapacityPoints(pipeCapacities);
                        pipeH = interpolator.interpolate(point.getCapacity().doubleValue());

                        pumpSelection = new PumpSelection();

                        pumpSelection.setInputPoint(PairUtils.copy(point));
                        point.setHead(pipeH);
                        // The mutated point is stored as the pipe point, so it must not be changed
                        // again. The pump point is therefore built as a new DoublePair below.
                        pumpSelection.setPipePoint(point);
                        pumpSelection.setPipeCapacities(pipeCapacities);

                        //get pump point
                        interpolator = new Interpolator(Interpolator.InterpolationType.Cubic);
                        List<PumpCapacity> pumpCapacities = pump.getCapacities();
                        CurveNormalizer.normalizeByCapacity(pumpCapacities);
                        interpolator.setCapacityPoints(pumpCapacities);

                        pumpH = interpolator.interpolate(point.getCapacity());

                        // DoublePair takes head first and capacity second. The pump point keeps
                        // the requested flow and takes its head from the pump curve.
                        point = new DoublePair(pumpH, point.getCapacity());
                    } else {
                        throw new CapacityOutOfRangeError();
                    }
                } else if (point.getHead() != null) {
                    if (point.getHead() <= maxHead && point.getHead() >= minHead) {
                        interpolator = new Interpolator(Interpolator.InterpolationType.Linear);
                        double pipeQ = 0 ;
                        double pumpQ = 0;
                        // get pipe point
                        List<PumpCapacity> distinctPipeCapacities = removeEqualValue(pipeCapacities);
                        CurveNormalizer.normalizeByHeight(distinctPipeCapacities);
                        interpolator.setHeightPoints(distinctPipeCapacities);
                        pipeQ = interpolator.interpolate(point.getHead().doubleValue());

                        pumpSelection = new PumpSelection();

                        pumpSelection.setInputPoint(PairUtils.copy(point));
                        point.setCapacity(pipeQ);
                        pumpSelection.setPipePoint(point);
                        pumpSelection.setPipeCapacities(pipeCapacities);

                        //get pump point
                        interpolator = new Interpolator(Interpolator.InterpolationType.Cubic);
                        List<PumpCapacity> pumpCapacities = removeEqualValue(pump.getCapacities());
                        CurveNormalizer.normalizeByHeight(pumpCapacities);
                        interpolator.setHeightPoints(pumpCapacities);

                        pumpQ = interpolator.interpolate(point.getHead());

                        // The pump point keeps the requested head and takes its flow from the pump
                        // curve.
                        point = new DoublePair(point.getHead(), pumpQ);
                    } else {
                        throw new LiftOutOfRangeError();
                    }
                }
                if(pumpSelection != null){
                    pumpSelection.setPumpPoint(point);
                }
                return pumpSelection;
            }
        }
        else
        {
            // Thrown when the point has neither capacity nor head.
            throw  new RequiredFieldsError();
        }
    }

    /**
     * Keeps the first point for each distinct pressure, in the original order. For example,
     * pressures 50, 40, 40, 30 become 50, 40, 30.
     */
    private List<PumpCapacity> removeEqualValue(List<PumpCapacity> pumpCapacityList){
        List<PumpCapacity> finalCapacityList=new ArrayList<>();
        for (int i=0;i<pumpCapacityList.size();i++){
            PumpCapacity tempCap= pumpCapacityList.get(i);
            if(!isExist(tempCap,finalCapacityList)){
                finalCapacityList.add(tempCap);
            }
        }
        return finalCapacityList;
    }

    /**
     * Compares only pressure, using exact double equality; flow is ignored.
     */
    private boolean isExist(PumpCapacity pumpCapacity,List<PumpCapacity> pumpCapacityList){
        for (int i=0;i<pumpCapacityList.size();i++){
            if(pumpCapacity.getPressure().doubleValue() == pumpCapacityList.get(i).getPressure().doubleValue()){
                return true;
            }
        }
        return false;
    }


    /**
     * Builds the pipe curve. For each pump point with flow of at least 0.6, it raises the head by
     * the pipe resistance percentage, reads from the pump curve the flow at that raised head, and
     * pairs that flow with the point's original pressure.
     */
    public List<PumpCapacity> calculateResistanceCapacityList(double innerDiameter,Pump _pump) throws RequiredFieldsError, CapacityOutOfRangeError {
        List<PumpCapacity> pumpCapacityList = new ArrayList<>();
        //Normalize capacity array
        List<PumpCapacity> pumpPointsList = filterLowerThan06(_pump.getCapacities());

        CurveNormalizer.normalizeByCapacity(pumpPointsList);

        double resistance=0;
        double newPumpCap=0;
        for (PumpCapacity itemPoint:pumpPointsList)
        {
            resistance= PipeResistanceCalculator.calculate(itemPoint.getFlow().doubleValue(),innerDiameter);

            // A negative resistance is clamped to zero, which the check below then skips.
            if(resistance < 0){resistance=0;}

            // For example, pressure 80 with resistance 10 gives 80 + 80*10/100 = 88.
            newPumpCap= itemPoint.getPressure().doubleValue() + ((itemPoint.getPressure()*resistance)/100);
            // A point whose resistance is zero produces no pipe point at all.
            if(resistance!=0)
            {
                // If the raised head lies outside the pump's head range, the LiftOutOfRangeError
                // is caught and the point is dropped. The resulting list can therefore be shorter
                // than the filtered input.
                try
                {
                    // Passing a null pipe size sends calculatePoint down the no-pipe branch, so
                    // this call does not recurse back here. Because the point has only a head,
                    // that branch either returns a selection or throws, so newPointFlow is not
                    // null.
                    PumpSelection newPointFlow = calculatePoint(new DoublePair(newPumpCap,null),_pump,null);
                    DoublePair newPumpPoint= newPointFlow.getPumpPoint();
                    PumpCapacity capacityModel;
                    // The new point has a null id and keeps the source point's pump id.
                    capacityModel= new PumpCapacity(null,newPumpPoint.getCapacity(),itemPoint.getPressure(), itemPoint.getPumpId());

                    pumpCapacityList.add(capacityModel);
                }
                catch (LiftOutOfRangeError le)
                {

                }
            }
        }
        return pumpCapacityList;
    }

    /**
     * Keeps pumps whose series flow range strictly contains the demand; a demand equal to the
     * series min or max flow is excluded.
     */
    public List<Pump>getNearestList(List<Pump> _pumpList,Double _demandQ)
    {
        List<Pump> finalList = new ArrayList<Pump>();

        for (Pump tempPump:_pumpList)
        {
            if(_demandQ > tempPump.getSeries().getMinFlow() && _demandQ < tempPump.getSeries().getMaxFlow() )
            {
                finalList.add(tempPump);
            }
        }
        return finalList;
    }

    /**
     * Returns the pumps of pumpList, in their original order, whose id does not appear in
     * nearPumpList.
     */
    public List<Pump>getFurtherList(final List<Pump> pumpList, final List<Pump> nearPumpList){

        List<Pump> furtherList = new ArrayList<Pump>();
        for (Pump pump:pumpList) {
            if(!contains(nearPumpList,pump)){
                furtherList.add(pump);
            }
        }
        return  furtherList;
    }

    /**
     * Starts at 0.0, so an empty curve yields 0.0 and negative flows never become the maximum.
     */
    private Double getMaxCapacity(Pump pump){
        Double max = 0.0;
        for(int j = 0; j<pump.getCapacities().size();j++){
            if(pump.getCapacities().get(j).getFlow() > max){
                max = pump.getCapacities().get(j).getFlow();
            }
        }
        return max;
    }

    private Double getMaxHeight(Pump pump){
        Double max = 0.0;
        for(int j = 0; j<pump.getCapacities().size();j++){
            if(pump.getCapacities().get(j).getPressure() > max){
                max = pump.getCapacities().get(j).getPressure();
            }
        }
        return max;
    }

    /**
     * Starts at 1000.0, and a result still equal to 1000.0 becomes 0.0. So an empty curve, or one
     * whose pressures are all at least 1000, reports a minimum head of 0.0.
     */
    private Double getMinHeight(Pump pump){
        Double min = 1000.0;
        for(int j = 0; j<pump.getCapacities().size();j++){
            if(pump.getCapacities().get(j).getPressure() < min){
                min = pump.getCapacities().get(j).getPressure();
            }
        }
        return min == 1000.0 ? 0.0 : min;
    }

    /**
     * All three values come from the same capacity list, and they must be set before
     * calculatePoint or filterAccordingToMaxDepth reads them.
     */
    private Pump setTransientFieldsForSinglePump(Pump inputPump)
    {
        inputPump.setMaxFlow(getMaxCapacity(inputPump));
        inputPump.setMaxHeight(getMaxHeight(inputPump));
        inputPump.setMinHeight(getMinHeight(inputPump));
        return inputPump;
    }

    /**
     * Keeps pumps whose curve head at the required flow lies strictly within 25 of the required
     * depth. For example, depth 100 accepts heads between 75 and 125, excluding both ends.
     */
    private List<Pump> searchByCapacityAndDepth(List<PumpSerie> pumpSerieList, final Double reqCapacity, final Double reqDepth) {
        final List<Pump> pumpList = new ArrayList<>();

        for(int i=0; i<pumpSerieList.size(); i++){
            List<Pump> mySerie= pumpSerieList.get(i).getPumps();

            for(Pump pump : mySerie)
            {
                // A new cubic interpolator is created for each pump, so no curve points carry over
                // from one pump to the next.
                Interpolator interpolator = new Interpolator(InterpolationType.Cubic);
                CurveNormalizer.normalizeByCapacity(pump.getCapacities());
                interpolator.setCapacityPoints(pump.getCapacities());

                double height = interpolator.interpolate(reqCapacity.doubleValue());

                if (height > reqDepth - 25 && height < reqDepth + 25) {
                    pumpList.add(pump);
                }
            }
        }

        return pumpList;
    }

    //Public Methods
    public List<Pump> searchByDepth(Double depth){
        List<Pump> finalPumpList  = new ArrayList<>();
        List<Pump> allPumpList=calculateTransientFields(getAllPumps());

        for (Pump pump:allPumpList) {
            if(depth > pump.getMinHeight() && depth <pump.getMaxHeight() ){
                finalPumpList.add(pump);
            }
        }
        return calculateTransientFields(finalPumpList);
    }

    /**
     * Keeps pumps whose motor horsepower is within 10% of the search value, exclusive. For
     * example, a 10 HP motor matches values strictly between 9 and 11. Transient fields are
     * computed only for the matches.
     */
    public List<Pump> searchByHpPower(Double _searchNum)
    {
        List<Pump> finalPumpList = new ArrayList<>();
        List<Pump> allPumpList= getAllPumps();

        Double curHpPower;

        for (Pump curPump:allPumpList) {
            curHpPower = curPump.getMotor().getHorsePower();

            if(_searchNum > curHpPower - (curHpPower * 0.1) && _searchNum < curHpPower + (curHpPower * 0.1)) {
                finalPumpList.add(curPump);
            }
        }
        return  calculateTransientFields(finalPumpList);
    }

    /**
     * Uses the same exclusive ±10% band as searchByHpPower. A null motorPower returns the input
     * list object itself, unfiltered.
     */
    public List<Pump> filterAccordingToHP(List<Pump> pumpList,Double motorPower){
        List<Pump> finalPumpList = new ArrayList<>();
        Double curHpPower;

        if(motorPower != null) {
            for (Pump curPump : pumpList) {
                curHpPower = curPump.getMotor().getHorsePower();

                if(motorPower > curHpPower - (curHpPower * 0.1) && motorPower < curHpPower + (curHpPower * 0.1)) {
                    finalPumpList.add(curPump);
                }
            }
        }else{
            finalPumpList = pumpList;
        }

        return finalPumpList;
    }

    /**
     * Runs the steps in a fixed order: the head band at the requested flow, then the transient
     * fields (which the depth filter reads), then max head at least the requested head, then
     * horsepower. A null power skips the horsepower step.
     */
    public List<Pump> generalSearch(List<PumpSerie> seriesList,Double flow,Double head,Double power){
        List<Pump> pumpList ;

        //Search by capacity and depth
        pumpList = searchByCapacityAndDepth(seriesList,flow,head);
        //Calculate from this and set transient fields
        pumpList = calculateTransientFields(pumpList);
        //Filter according to depth
        pumpList = filterAccordingToMaxDepth(pumpList,head);

        pumpList = filterAccordingToHP(pumpList,power);
        return pumpList;
    }
}
