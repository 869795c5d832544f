/*
 * Presenter for the producer screen that only passes the context and view on to BasePresenter.
 */
package com.ixvotix.water_world_pumps.producer;

import android.content.Context;

import com.ixvotix.water_world_pumps.base.BasePresenter;

public class ProducerPresenter extends BasePresenter<ProducerView> {

    public ProducerPresenter(Context context, ProducerView view) {
        super(context, view);
    }

}
