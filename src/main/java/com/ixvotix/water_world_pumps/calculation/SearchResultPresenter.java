package com.ixvotix.water_world_pumps.calculation;

import android.content.Context;

import com.ixvotix.water_world_pumps.base.BasePresenter;
import com.ixvotix.water_world_pumps.data.database.SqliteDataManager;
import com.ixvotix.water_world_pumps.pumplist.SearchParams;

import e.c.d_2;
import e.c.i.b_2;

/**
 * Loads both result lists with one query and passes them to the view, closest before furthest.
 */
public class SearchResultPresenter extends BasePresenter<SearchResultView> {


    public SearchResultPresenter(Context context, SearchResultView view) {
        super(context, view);

    }

    public void search(SearchParams criteria) {
        subscribe(new SqliteDataManager().getClosestAdvanceSearchResultList(getContext(), criteria), new d_2<SearchResult>() {
            @Override
            public void a() {
                SearchResultPresenter.this.getView().hideLoading();
            }

            @Override
            public void f(SearchResult searchResult) {


                getView().showClosest(searchResult.getClosest());
                getView().showFurthest(searchResult.getFurthest());

            }
            
            @Override
            public void onError(Throwable t) {
                getView().onError(t);
            }

            @Override
            public void onSubscribe(b_2 disposable) {
                // The subscription is added to disposables before showLoading runs.
                SearchResultPresenter.this.disposables.d(disposable);
                SearchResultPresenter.this.getView().showLoading();

            }

        });
    }
}
