/*
 * Sends the screen's two server calls through DataManager. Each shows loading, subscribes on the
 * io scheduler and observes on the main thread. Its disposable goes into the shared
 * CompositeDisposable.
 */
package com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment;

import android.util.Log;

import com.pridario.cambiemos.android.data.DataManager;
import com.pridario.cambiemos.android.data.network.ApiModels.ErrorResponseBase;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.data.network.ApiModels.ShareRecordDTO;
import com.pridario.cambiemos.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class NovedadPresenter<T extends NovedadMvpView> extends BasePresenter<T>
    implements NovedadMvpPresenter<T> {

    @Inject
    public NovedadPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void shareNew(ShareRecordDTO shareRecordDTO) {
        // Loading is shown before subscribing; the success and error handlers both hide it.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().addRecord(shareRecordDTO).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            getMvpView().hideLoading();
            if (response.isSuccessful()) {
                getMvpView().shareSuccess();
            } else {
                // When the error body cannot be parsed into a value, only the loading indicator is
                // hidden and no message appears.
                ErrorResponseBase errorBase = getErrorBody(response.errorBody());

                if (errorBase != null) {
                    // Shows the first server error message; a null or empty list falls back to the
                    // generic message.
                    if (errorBase.getErrors() != null && errorBase.getErrors().size() > 0) {

                        getMvpView().showError(errorBase.getErrors().get(0).getMessage());
                    } else {

                        getMvpView().showError("Hubo un error en el servidor, por favor intente m\u00e1s tarde.");
                    }
                }
            }
        },t->{
            // Network failures and exceptions thrown while handling the response all end in the
            // generic message.
            getMvpView().hideLoading();
            getMvpView().showError("Hubo un error en el servidor, por favor intente m\u00e1s tarde.");
        }));


    }

    @Override
    public void changeNotificationStatus(NotificationData notification) {
        getMvpView().showLoading();
        // The id is sent as a string, so a null id throws here before any request starts.
        getCompositeDisposable().add(getDataManager().setNotificationRead(notification.getId().toString()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    getMvpView().hideLoading();
                    // Only logs the HTTP code; error codes get no further handling.
                    Log.d("Success", String.valueOf(response.code()));
                }, throwable -> {
                    getMvpView().hideLoading();
                    throwable.printStackTrace();
                }));

    }
}
