/*
 * Loads a single motor for the details screen and relays the result to its view. loadMotor
 * subscribes an Observer to the query built from the MotorSelection. Following RxJava's order,
 * onSubscribe comes first, then onNext with the motor, and finally onComplete or onError.
 */
package com.ixvotix.water_world_pumps.motordetails;

import android.content.Context;

import com.ixvotix.water_world_pumps.base.BasePresenter;
import com.ixvotix.water_world_pumps.data.database.SqliteDataManager;
import com.ixvotix.water_world_pumps.motorlist.MotorSelection;
import com.ixvotix.water_world_pumps.pump.Motor;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MotorDetailsPresenter extends BasePresenter<MotorDetailsView> {

    public MotorDetailsPresenter(Context context, MotorDetailsView view) {
        super(context, view);
    }

    public void loadMotor(MotorSelection motorSelection) {
        // A new data manager is created on each call.
        SqliteDataManager sqliteDataManager = new SqliteDataManager();
        subscribe(sqliteDataManager.getMotor(getContext(), motorSelection), new Observer<Motor>() {
            @Override
            public void onComplete() {
                getView().hideLoading();
            }

            @Override
            public void onNext(Motor motor) {
                getView().showMotor(motor);
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept in the inherited disposables before loading is
                // signalled.
                disposables.add(d);
                getView().showLoading();
            }
        });
    }
}
