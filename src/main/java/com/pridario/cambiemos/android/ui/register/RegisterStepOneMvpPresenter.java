/*
 * Presenter contract for step one, adding clearCredentials to the base presenter.
 */
package com.pridario.cambiemos.android.ui.register;

import com.pridario.cambiemos.android.ui.base.MvpPresenter;

public interface RegisterStepOneMvpPresenter<T extends RegisterStepOneMvpView> extends MvpPresenter<T> {
    void clearCredentials();
}
