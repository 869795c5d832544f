/*
 * Loads a series' pumps as an RxJava observable from SqliteDataManager and passes each event on to
 * the view. Each emitted list goes to showPumps, an error goes to onError, and completion calls
 * hideLoading. The subscription's Disposable is added to the inherited disposables, and
 * showLoading runs when the subscription starts.
 */
package com.ixvotix.water_world_pumps.pumpcurve;

import android.content.Context;

import com.ixvotix.water_world_pumps.base.BasePresenter;
import com.ixvotix.water_world_pumps.data.database.SqliteDataManager;
import com.ixvotix.water_world_pumps.pumpseries.PumpSeriesSelection;
import com.ixvotix.water_world_pumps.pump.Pump;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PumpListPresenter extends BasePresenter<PumpListView> {

    public PumpListPresenter(Context context, PumpListView view) {
        super(context, view);
    }

    public void loadPumps(PumpSeriesSelection selection) {
        // A new SqliteDataManager is created for each load, and the selection decides which pumps
        // it returns.
        subscribe(new SqliteDataManager().getPumpList(getContext(), selection),
                new Observer<List<Pump>>() {
                    @Override
                    public void onNext(List<Pump> value) {
                        // If this fires more than once, each list replaces the previous one on
                        // screen.
                        getView().showPumps(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Under the RxJava contract, onComplete does not follow an error, so
                        // hideLoading is never called on this path.
                        getView().onError(e);
                    }

                    @Override
                    public void onComplete() {
                        getView().hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable bc) {
                        // showLoading runs when the subscription starts, and hideLoading runs in
                        // onComplete().
                        disposables.add(bc);
                        getView().showLoading();
                    }
                }
        );
    }

}
