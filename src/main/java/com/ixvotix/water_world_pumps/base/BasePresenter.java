package com.ixvotix.water_world_pumps.base;

import android.content.Context;

import e.c.b_2;
import e.c.d_2;
import e.c.i.a_2;

/**
 * Holds view and context for its whole lifetime; BaseFragment.onStop calls dispose.
 */
public abstract class BasePresenter<View extends PresenterView> {

    //region Attributes
    public a_2 disposables;
    private View view;
    private Context context;
    //endregion

    //region Constructor
    public BasePresenter(Context context, View view) {

        this.view = view;
        this.context = context;
        // One container per presenter, created with it and emptied by dispose.
        this.disposables = new a_2();
    }
    //endregion

    //region Public Methods

    public void dispose() {
        this.disposables.e();
    }
    public Context getContext() {
        return context;
    }
    public View getView() {
        return view;
    }
    public <T> void subscribe(b_2<T> observable, d_2<T> subscriber){

        // The subscriber is attached last, after both scheduling calls are applied.
        observable
                .g(e.c.n.a_2.a())
                .d(e.c.h.b.a_2.a())
                .a(subscriber);
    }
    //endregion
}
