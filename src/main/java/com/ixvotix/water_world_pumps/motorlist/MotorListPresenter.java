/*
 * Loads the motors for one producer id and hands the list to its view. loadMotors subscribes an
 * Observer to the database query. The view gets showLoading on subscribe, showMotors for each
 * emitted list, then hideLoading on completion or onError on failure.
 */
package com.ixvotix.water_world_pumps.motorlist;

import android.content.Context;

import com.ixvotix.water_world_pumps.base.BasePresenter;
import com.ixvotix.water_world_pumps.data.database.SqliteDataManager;
import com.ixvotix.water_world_pumps.pump.Motor;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MotorListPresenter extends BasePresenter<MotorListView> {

    public MotorListPresenter(Context context, MotorListView view) {
        super(context, view);
    }

    public void loadMotors(Long id) {
        SqliteDataManager sqliteDataManager = new SqliteDataManager();
        // The id is passed unchanged to getMotorList, including when it is null.
        subscribe(sqliteDataManager.getMotorList(getContext(), id), new Observer<List<Motor>>() {
            @Override
            public void onComplete() {
                getView().hideLoading();
            }

            @Override
            public void onNext(List<Motor> motors) {
                getView().showMotors(motors);
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Stored in the inherited disposables ahead of the loading call.
                disposables.add(d);
                getView().showLoading();
            }
        });
    }
}
