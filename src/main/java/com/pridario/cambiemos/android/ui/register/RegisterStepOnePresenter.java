/*
 * Step-one presenter that passes the DataManager and CompositeDisposable to BasePresenter; its
 * only operation of its own forwards clearCredentials to the data manager.
 */
package com.pridario.cambiemos.android.ui.register;

import com.pridario.cambiemos.android.data.DataManager;
import com.pridario.cambiemos.android.ui.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class RegisterStepOnePresenter<T extends RegisterStepOneMvpView> extends BasePresenter<T> implements RegisterStepOneMvpPresenter<T> {
    private static Integer USER_EXIST = 100;

    @Inject
    public RegisterStepOnePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    /**
     * Called by the activity when it is opened with the LOGOUT flag.
     */
    @Override
    public void clearCredentials() {
        getDataManager().clearCredentials();
    }
}
