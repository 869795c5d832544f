package com.ixvotix.water_world_pumps.motorlist;

import android.content.Context;

import com.ixvotix.water_world_pumps.base.BasePresenter;
import com.ixvotix.water_world_pumps.data.database.SqliteDataManager;
import com.ixvotix.water_world_pumps.pump.Motor;

import e.c.d_2;
import e.c.i.b_2;

import java.util.List;

/**
 * Presenter that loads the motors for an id and passes them, or any error, to the view.
 */
public class MotorListPresenter extends BasePresenter<MotorListView> {

    public MotorListPresenter(Context context, MotorListView view) {
        super(context, view);
    }

    /**
     * The id is passed to getMotorList unchanged, and each call makes a new SqliteDataManager.
     * showLoading is called from onSubscribe.
     */
    public void loadMotors(Long id) {
        SqliteDataManager sqliteDataManager = new SqliteDataManager();
        subscribe(sqliteDataManager.getMotorList(getContext(), id), new d_2<List<Motor>>() {
            @Override
            public void a() {
                getView().hideLoading();
            }

            @Override
            public void f(List<Motor> motors) {
                getView().showMotors(motors);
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
