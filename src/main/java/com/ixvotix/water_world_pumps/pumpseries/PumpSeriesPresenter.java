package com.ixvotix.water_world_pumps.pumpseries;

import android.content.Context;

import com.ixvotix.water_world_pumps.base.BasePresenter;
import com.ixvotix.water_world_pumps.data.database.SqliteDataManager;
import com.ixvotix.water_world_pumps.pump.PumpSerie;

import e.c.d_2;
import e.c.i.b_2;

import java.util.List;

/**
 * Loads a producer's pump series from SqliteDataManager and passes them to PumpSeriesView.
 */
public class PumpSeriesPresenter extends BasePresenter<PumpSeriesView> {

    public PumpSeriesPresenter(Context context, PumpSeriesView view){
        super(context, view);
    }

    /**
     * The id is the selected producer's id. The view gets showLoading on subscribe, then either
     * showSeries or onError.
     */
    public void loadPumpRootList(Long id){
        subscribe(new SqliteDataManager().getPumpRootList(getContext(), id), new d_2<List<PumpSerie>>() {
            @Override
            public void a() {
                getView().hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e);
            }

            @Override
            public void f(List<PumpSerie> pumps) {
                getView().showSeries(pumps);
            }

            @Override
            public void onSubscribe(b_2 d) {
                disposables.d(d);
                getView().showLoading();
            }
        });
    }
}
