/*
 * Base presenter that holds its view, a context and a CompositeDisposable. subscribe runs the
 * source on the io scheduler and delivers results on the Android main thread. It does not add the
 * subscription to disposables, so dispose cancels only what the observer added there itself.
 * Clearing rather than disposing keeps the composite usable for later subscriptions.
 */
package com.ixvotix.water_world_pumps.base;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public abstract class BasePresenter<View extends PresenterView> {

    //region Attributes
    public CompositeDisposable disposables;
    private View view;
    private Context context;
    //endregion

    //region Constructor
    public BasePresenter(Context context, View view) {

        this.view = view;
        this.context = context;
        this.disposables = new CompositeDisposable();
    }
    //endregion

    //region Public Methods

    public void dispose() {
        this.disposables.clear();
    }
    public Context getContext() {
        return context;
    }
    public View getView() {
        return view;
    }
    public <T> void subscribe(Observable<T> observable, Observer<T> subscriber){

        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
    //endregion
}
