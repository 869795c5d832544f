/*
 * Loads the full pump list with no filter argument and passes it to a ProductListView. onSubscribe
 * records the subscription and shows loading, and onNext forwards each list through showProducts.
 * onComplete then hides loading, while onError reports the error instead.
 */
package com.ixvotix.water_world_pumps.pumplist;

import android.content.Context;

import com.ixvotix.water_world_pumps.base.BasePresenter;
import com.ixvotix.water_world_pumps.data.database.SqliteDataManager;
import com.ixvotix.water_world_pumps.pump.Pump;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class PumpListPresenter extends BasePresenter<ProductListView> {

    public PumpListPresenter(Context context, ProductListView view) {
        super(context, view);
    }

    public void loadPumps() {
        SqliteDataManager sqliteDataManager = new SqliteDataManager();
        // Each call builds a fresh data manager and a fresh subscription.
        subscribe(sqliteDataManager.getPumpList(getContext()), new Observer<List<Pump>>() {
            @Override
            public void onComplete() {
                getView().hideLoading();
            }

            @Override
            public void onNext(List<Pump> pumps) {
                getView().showProducts(pumps);
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
                getView().showLoading();
            }
        });
    }
}
