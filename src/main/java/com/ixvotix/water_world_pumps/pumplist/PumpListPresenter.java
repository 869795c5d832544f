package com.ixvotix.water_world_pumps.pumplist;

import android.content.Context;

import com.ixvotix.water_world_pumps.base.BasePresenter;
import com.ixvotix.water_world_pumps.data.database.SqliteDataManager;
import com.ixvotix.water_world_pumps.pump.Pump;

import e.c.d_2;
import e.c.i.b_2;

import java.util.List;

/**
 * Presenter that loads the pump list from the local database and passes the list, or any error, on
 * to the view.
 */
public class PumpListPresenter extends BasePresenter<ProductListView> {

    public PumpListPresenter(Context context, ProductListView view) {
        super(context, view);
    }

    /**
     * A new SqliteDataManager is made on each call. showLoading is called from onSubscribe, after
     * the subscription is handed to disposables.
     */
    public void loadPumps() {
        SqliteDataManager sqliteDataManager = new SqliteDataManager();
        subscribe(sqliteDataManager.getPumpList(getContext()), new d_2<List<Pump>>() {
            @Override
            public void a() {
                getView().hideLoading();
            }

            @Override
            public void f(List<Pump> pumps) {
                getView().showProducts(pumps);
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e);
            }

            @Override
            public void onSubscribe(b_2 d) {
                disposables.d(d);
                getView().showLoading();
            }
        });
    }
}
