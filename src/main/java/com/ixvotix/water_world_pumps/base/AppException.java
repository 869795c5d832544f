/*
 * Checked base exception that carries a user-facing text in its own errorMessage field, apart from
 * Exception's message; BaseFragment.showError shows that text in a dialog.
 */
package com.ixvotix.water_world_pumps.base;

public abstract class AppException extends Exception {
    public String errorMessage;

    //region Accessors

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
    //endregion
}
