/*
 * Runs the credential screen's two network requests through DataManager and reports the results to
 * the attached view. Each request does its work on the io scheduler and delivers its result on the
 * main thread. Each subscription is added to the shared CompositeDisposable. Both calls use
 * getMvpView, so onAttach must come first.
 */
package com.pridario.cambiemos.android.ui.credential;

import android.util.Log;

import com.pridario.cambiemos.android.data.DataManager;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class CredentialPresenter<T extends CredentialMvpView> extends BasePresenter<T> implements CredentialMvpPresenter<T> {

    @Inject
    public CredentialPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void generateOrGetCredential(Boolean isChallenge) {
        // Loading is shown before subscribing and hidden on both the success path and the error
        // path.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().generateOrGetCredential(isChallenge)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(credential -> {
                    getMvpView().hideLoading();
                    // A response with a non-2xx status takes the same failure path as a thrown
                    // error.
                    if (credential.isSuccessful()) {
                        // The profile inside body().getData() goes to loadProfile, which builds
                        // the QR code from it.
                        getMvpView().loadProfile(credential.body().getData());
                    } else {
                        getMvpView().generateCredentialFail();
                    }
                }, throwable -> {
                    getMvpView().hideLoading();
                    throwable.printStackTrace();
                    getMvpView().generateCredentialFail();
                }));
    }

    @Override
    public void changeNotificationStatus(NotificationData notification) {
        // When both requests run together, each one calls hideLoading as soon as it finishes.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().setNotificationRead(notification.getId().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updated -> {
                    getMvpView().hideLoading();
                    // Only the HTTP status code is logged. Errors are printed and the view is not
                    // told about them.
                    Log.d("Success", String.valueOf(updated.code()));
                }, throwable -> {
                    getMvpView().hideLoading();
                    throwable.printStackTrace();
                }));
    }
}
