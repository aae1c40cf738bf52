/*
 * Loads and saves a user profile through the DataManager and reports progress and results to the
 * attached view. Both calls show a loading indicator, run the request on the io scheduler, and
 * handle the response on the Android main thread, where they hide the indicator before branching.
 * Success goes to loadProfile or profileSaved, and any failure shows one error message. Each
 * subscription is added to the composite disposable passed in at construction, so disposing that
 * composite cancels requests still in flight.
 */
package com.pridario.cambiemos.android.ui.profile;

import com.pridario.cambiemos.android.data.DataManager;
import com.pridario.cambiemos.android.data.network.ApiModels.ErrorResponseBase;
import com.pridario.cambiemos.android.data.network.ApiModels.Profile;
import com.pridario.cambiemos.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ProfilePresenter<T extends ProfileMvpView> extends BasePresenter<T>
        implements ProfileMvpPresenter<T> {

    @Inject
    public ProfilePresenter(DataManager dataManager,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void getProfile() {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .profile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getMvpView().hideLoading();
                    if (response.isSuccessful()) {
                        // The view receives the profile taken out of the data wrapper in the
                        // response body.
                        getMvpView().loadProfile(response.body().getData());
                    } else {
                        // Only the first server error message is shown; when getErrorBody returns
                        // null, the generic message is shown.
                        ErrorResponseBase errorResponse = getErrorBody(response.errorBody());
                        if (errorResponse != null) {
                            if (errorResponse.getErrors() != null && errorResponse.getErrors().size() > 0) {
                                getMvpView().showError(errorResponse.getErrors().get(0).getMessage());
                            } else {
                                getMvpView().showError("Hubo un error en el servidor, por favor intente más tarde.");
                            }
                        } else {
                            getMvpView().showError("Hubo un error en el servidor, por favor intente más tarde.");
                        }
                    }
                }, throwable -> {
                    // Network or parsing failures arrive here instead of in the response branch,
                    // and they always get the generic message.
                    getMvpView().hideLoading();
                    getMvpView().showError("Hubo un error en el servidor, por favor intente más tarde.");
                }));
    }

    @Override
    public void updateProfile(Profile profile) {
        // The whole profile object goes to editProfile, not just the flags that changed.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .editProfile(profile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getMvpView().hideLoading();
                    if (response.isSuccessful()) {
                        // Example: toggling one child switch sends one request, and its success
                        // calls profileSaved, which shows the toast and stores the shared profile.
                        getMvpView().profileSaved();
                    } else {
                        // Errors are handled as in getProfile: a null parsed body or an empty
                        // error list falls back to the generic message.
                        ErrorResponseBase errorResponse = getErrorBody(response.errorBody());
                        if (errorResponse != null) {
                            if (errorResponse.getErrors() != null && errorResponse.getErrors().size() > 0) {
                                getMvpView().showError(errorResponse.getErrors().get(0).getMessage());
                            } else {
                                getMvpView().showError("Hubo un error en el servidor, por favor intente más tarde.");
                            }
                        } else {
                            getMvpView().showError("Hubo un error en el servidor, por favor intente más tarde.");
                        }
                    }
                }, throwable -> {
                    getMvpView().hideLoading();
                    getMvpView().showError("Hubo un error en el servidor, por favor intente más tarde.");
                }));
    }
}
