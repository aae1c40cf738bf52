/*
 * Presenter for the home screen: each public method shows the view's loader, starts one
 * DataManager request on the io scheduler, and handles the outcome on the Android main thread,
 * where it hides the loader and then either passes data to the view, reports an error or
 * reinitialises the view. Each subscription is added to the base presenter's CompositeDisposable,
 * so disposing that container cancels requests still in flight. A view must be attached before any
 * method runs, since each one starts by calling getMvpView().
 */
package com.pridario.cambiemos.android.ui.home;

import com.pridario.cambiemos.android.data.DataManager;
import com.pridario.cambiemos.android.data.network.ApiModels.ErrorResponseBase;
import com.pridario.cambiemos.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HomePresenter<T extends HomeMvpView> extends BasePresenter<T> implements HomeMvpPresenter<T> {

    /**
     * Both dependencies go straight to BasePresenter, and this class reaches them only through
     * getDataManager() and getCompositeDisposable().
     */
    @Inject
    public HomePresenter(DataManager dataManager,
                                CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void getLastNew() {
        getMvpView().showLoading();

        // subscribeOn runs the request off the main thread, and observeOn moves the callbacks back
        // to it so the view is only touched on the UI thread.
        getCompositeDisposable().add(getDataManager().getNews("me", "NOVEDAD", "999", "1", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getMvpView().hideLoading();
                    // isSuccessful() is true for a 2xx HTTP status, and only then is the response
                    // body read.
                    if (response.isSuccessful()) {
                        getMvpView().addLastNew(response.body().getData());
                    } else {
                        // If the error body parses to null, no message is shown and hiding the
                        // loader is the only visible effect.
                        ErrorResponseBase errorBase = getErrorBody(response.errorBody());
                        if (errorBase != null) {
                            // The first error in the list is shown; a null or empty list falls
                            // back to the fixed server-error text.
                            if (errorBase.getErrors() != null &&  errorBase.getErrors().size() > 0) {
                                getMvpView().showError(errorBase.getErrors().get(0).getMessage());
                            } else {
                                getMvpView().showError("Hubo un error en el servidor, por favor intente más tarde.");
                            }
                        }
                    }
                }, error -> {
                    // The error consumer covers failures that produce no HTTP response at all and
                    // always shows the fixed message.
                    getMvpView().hideLoading();
                    getMvpView().showError("Hubo un error en el servidor, por favor intente más tarde.");
                }));
    }

    @Override
    public void getChallenges() {
        getMvpView().showLoading();

        // Uses the same flow as getLastNew, but with a null third argument and "100" as the last
        // argument, and the data goes to addChallenges.
        getCompositeDisposable().add(getDataManager().getNews("me", "CHALLENGES", null, "1", "100")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getMvpView().hideLoading();
                    if (response.isSuccessful()) {
                        getMvpView().addChallenges(response.body().getData());
                    } else {
                        ErrorResponseBase errorBase = getErrorBody(response.errorBody());
                        if (errorBase != null) {
                            if (errorBase.getErrors() != null &&  errorBase.getErrors().size() > 0) {
                                getMvpView().showError(errorBase.getErrors().get(0).getMessage());
                            } else {
                                getMvpView().showError("Hubo un error en el servidor, por favor intente más tarde.");
                            }
                        }
                    }
                }, error -> {
                    getMvpView().hideLoading();
                    getMvpView().showError("Hubo un error en el servidor, por favor intente más tarde.");
                }));
    }

    @Override
    public void addShareChallenge(Integer challengeId) {
        getMvpView().showLoading();

        // The response content is never inspected, so any reply that reaches the success consumer
        // triggers init(); a failure only hides the loader and shows no message.
        getCompositeDisposable().add(getDataManager().addChallengeStock(challengeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getMvpView().hideLoading();
                    getMvpView().init();
                }, error -> {
                    getMvpView().hideLoading();
                }));
    }
}
