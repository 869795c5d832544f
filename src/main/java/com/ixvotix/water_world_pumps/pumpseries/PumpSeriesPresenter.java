/*
 * Fetches the pump series for one id through a new SqliteDataManager and hands the list to the
 * PumpSeriesView. The observer stores the Disposable in the inherited disposables and calls
 * showLoading when subscribed. It then calls showSeries for each emitted list, hideLoading on
 * completion and onError on failure.
 */
package com.ixvotix.water_world_pumps.pumpseries;

import android.content.Context;

import com.ixvotix.water_world_pumps.base.BasePresenter;
import com.ixvotix.water_world_pumps.data.database.SqliteDataManager;
import com.ixvotix.water_world_pumps.pump.PumpSerie;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PumpSeriesPresenter extends BasePresenter<PumpSeriesView> {

    public PumpSeriesPresenter(Context context, PumpSeriesView view){
        super(context, view);
    }

    /**
     * The id is the producer's selected id, as PumpSeriesFragment passes it.
     */
    public void loadPumpRootList(Long id){
        subscribe(new SqliteDataManager().getPumpRootList(getContext(), id), new Observer<List<PumpSerie>>() {
            @Override
            public void onComplete() {
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e);
            }

            @Override
            public void onNext(List<PumpSerie> pumps) {
                getView().showSeries(pumps);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
                getView().showLoading();
            }
        });
    }
}
