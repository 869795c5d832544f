/*
 * Callbacks a presenter calls on its view to show or hide loading and to report an error.
 */
package com.ixvotix.water_world_pumps.base;

public interface PresenterView {
    void showLoading();
    void hideLoading();
    void onError(Throwable throwable);
}
