/*
 * Runs the closest and furthest search through SqliteDataManager and routes the outcome to the
 * view: each SearchResult's two lists go to showClosest then showFurthest, errors go to onError,
 * and completion calls hideLoading.
 */
package com.ixvotix.water_world_pumps.calculation;

import android.content.Context;

import com.ixvotix.water_world_pumps.base.BasePresenter;
import com.ixvotix.water_world_pumps.data.database.SqliteDataManager;
import com.ixvotix.water_world_pumps.pumplist.SearchParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SearchResultPresenter extends BasePresenter<SearchResultView> {


    public SearchResultPresenter(Context context, SearchResultView view) {
        super(context, view);

    }

    public void search(SearchParams criteria) {
        subscribe(new SqliteDataManager().getClosestAdvanceSearchResultList(getContext(), criteria), new Observer<SearchResult>() {
            @Override
            public void onComplete() {
                SearchResultPresenter.this.getView().hideLoading();
            }

            @Override
            public void onNext(SearchResult searchResult) {


                // Closest is shown before furthest for each emitted result.
                getView().showClosest(searchResult.getClosest());
                getView().showFurthest(searchResult.getFurthest());

            }
            
            @Override
            public void onError(Throwable t) {
                getView().onError(t);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // The disposable goes into the inherited disposables container before showLoading,
                // so the subscription is tracked from its first callback.
                SearchResultPresenter.this.disposables.add(disposable);
                SearchResultPresenter.this.getView().showLoading();

            }

        });
    }
}
