/*
 * Loads pumps and computed pump data through SqliteDataManager and hands each result to the
 * PumpDetailsView. Every public method builds a new SqliteDataManager and passes its observable to
 * the inherited subscribe with an Observer of the same shape. onSubscribe stores the Disposable in
 * the inherited disposables and calls showLoading, onNext hands the value to one view method,
 * onComplete calls hideLoading, and onError forwards the throwable to the view. Three methods
 * resolve a Pump through different getPump overloads and end in showPump; calculatePoint ends in
 * showCurves and calculateResistance ends in showPumpList.
 */
package com.ixvotix.water_world_pumps.pumpdetails;

import android.content.Context;

import com.ixvotix.water_world_pumps.base.BasePresenter;
import com.ixvotix.water_world_pumps.data.database.SqliteDataManager;
import com.ixvotix.water_world_pumps.pump.Pump;
import com.ixvotix.water_world_pumps.pump.PumpCapacity;
import com.ixvotix.water_world_pumps.pump.PumpSelection;
import com.ixvotix.water_world_pumps.calculation.SearchRequest;
import com.ixvotix.water_world_pumps.pumplist.SearchParams;
import com.ixvotix.water_world_pumps.util.DoublePair;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Presenter for the pump point-details screen. Every load reads from a new SqliteDataManager and
 * reports back to the PumpDetailsView given at construction.
 */
public class PointDetailsPresenter extends BasePresenter<PumpDetailsView> {

    public PointDetailsPresenter(Context context, PumpDetailsView view) {
        super(context, view);
    }

    /**
     * Resolves a Pump through the SearchParams overload of getPump. PointDetailsFragment calls it
     * for a SearchParams argument and for a PumpDetailsSelection that toPointParams has converted.
     */
    public void loadPumpFromItem(SearchParams searchParams) {
        subscribe(new SqliteDataManager().getPump(getContext(), searchParams), new Observer<Pump>() {
            @Override
            public void onComplete() {
                // hideLoading is reached only through onComplete, because a failure goes to
                // onError alone.
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e);
            }

            @Override
            public void onNext(Pump pump) {
                // Each emitted Pump reaches showPump, and in PointDetailsFragment every such call
                // rebuilds the adapter and the title.
                getView().showPump(pump);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept in the inherited disposables collection, and no method
                // in this class disposes it itself.
                disposables.add(d);
                getView().showLoading();
            }
        });
    }

    /**
     * Follows the same flow as loadPumpFromItem, but resolves the pump through the SearchRequest
     * overload of getPump.
     */
    public void loadPumpById(SearchRequest searchRequest) {
        subscribe(new SqliteDataManager().getPump(getContext(), searchRequest), new Observer<Pump>() {
            @Override
            public void onComplete() {
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e);
            }

            @Override
            public void onNext(Pump pump) {
                getView().showPump(pump);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
                getView().showLoading();
            }
        });
    }

    /**
     * Resolves the pump from a point picked on a pump curve, using the pumpcurve.PumpSelection overload
     * of getPump.
     */
    public void loadPumpFromPoint(com.ixvotix.water_world_pumps.pumpcurve.PumpSelection pumpCurveSelection) {
        subscribe(new SqliteDataManager().getPump(getContext(), pumpCurveSelection), new Observer<Pump>() {
            @Override
            public void onComplete() {
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e);
            }

            @Override
            public void onNext(Pump pump) {
                // The Pump found for the curve point goes to the same showPump as the other two
                // load methods, so the screen cannot tell which path produced it.
                getView().showPump(pump);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
                getView().showLoading();
            }
        });
    }

    /**
     * Computes curves for an operating point with the given pipe size. The result goes to
     * showCurves, which PointDetailsFragment leaves empty.
     */
    public void calculatePoint(DoublePair point, Pump pump, Double pipeSizeInch) {
        // The point, the pump and the pipe size go to SqliteDataManager.calculatePoint in the same
        // order as this method's parameters.
        subscribe(new SqliteDataManager().calculatePoint(getContext(), point, pump, pipeSizeInch), new Observer<PumpSelection>() {
            @Override
            public void onComplete() {
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e);
            }

            @Override
            public void onNext(PumpSelection pumpSelection) {
                getView().showCurves(pumpSelection);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
                getView().showLoading();
            }
        });
    }

    /**
     * Results go to showPumpList, which PointDetailsFragment leaves empty, so on that screen
     * nothing is shown.
     */
    public void calculateResistance(Pump pump, double pipeSizeInch) {
        // SqliteDataManager.calculateResistance takes the pipe size before the pump, the reverse of
        // this method's parameter order.
        subscribe(new SqliteDataManager().calculateResistance(getContext(), pipeSizeInch, pump), new Observer<List<PumpCapacity>>() {
            @Override
            public void onComplete() {
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e);
            }

            @Override
            public void onNext(List<PumpCapacity> pumpCapacities) {
                getView().showPumpList(pumpCapacities);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
                getView().showLoading();
            }
        });
    }


}
