/*
 * Sends the password-reset request through the data manager on the IO scheduler and delivers the
 * outcome to the view on the main thread. The subscription is held in the composite disposable
 * passed to the base presenter. A response whose isSuccessful is true leads to resetSuccessful,
 * and an error body with at least one error leads to resetFail. Every other outcome, including a
 * thrown error, shows the same generic message.
 */
package com.pridario.cambiemos.android.ui.passwordRecover;

import com.pridario.cambiemos.android.data.DataManager;
import com.pridario.cambiemos.android.data.network.ApiModels.ErrorResponseBase;
import com.pridario.cambiemos.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PasswordRecoverPresenter<T extends PasswordRecoverMvpView> extends BasePresenter<T> implements PasswordRecoverMvpPresenter<T> {

    @Inject
    public PasswordRecoverPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void resetPassword(String email) {
        // Both the result consumer and the error consumer hide the indicator again, so every path
        // turns it off.
        getMvpView().showLoading();

        // Adding the subscription to the composite disposable means that disposing the composite
        // cancels a request still in flight.
        getCompositeDisposable().add(getDataManager()
                .restartPassword(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getMvpView().hideLoading();
                    if (response.isSuccessful()) {
                        //succesful
                        getMvpView().resetSuccessful();
                    } else {
                        // A null result from parsing falls through to the generic message.
                        ErrorResponseBase errorBody = getErrorBody(response.errorBody());

                        if (errorBody != null) {
                            // Only a non-null, non-empty error list reaches resetFail, which reads
                            // element 0; a null or empty list shows the generic message instead.
                            if (errorBody.getErrors() != null && errorBody.getErrors().size() > 0) {
                                getMvpView().resetFail(errorBody);
                            } else {
                                //generic error
                                getMvpView().showError("Hubo un error en el servidor, por favor intente más tarde.");
                            }
                        } else {
                            getMvpView().showError("Hubo un error en el servidor, por favor intente más tarde.");
                        }
                    }
                }, throwable -> {
                    //network error, timeout, etc.
                    getMvpView().hideLoading();
                    getMvpView().showError("Hubo un error en el servidor, por favor intente más tarde.");
                }));
    }
}
