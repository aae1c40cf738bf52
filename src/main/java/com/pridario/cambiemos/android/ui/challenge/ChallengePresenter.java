/*
 * Loads the challenge list and records shares through the DataManager, then reports the results to
 * the attached view. Each request runs on the io scheduler, is observed on the main thread, and is
 * added to the CompositeDisposable held by the base presenter.
 */
package com.pridario.cambiemos.android.ui.challenge;

import com.pridario.cambiemos.android.data.DataManager;
import com.pridario.cambiemos.android.data.network.ApiModels.ErrorResponseBase;
import com.pridario.cambiemos.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ChallengePresenter<T extends ChallengeMvpView> extends BasePresenter<T> implements ChallengeMvpPresenter<T> {


    @Inject
    public ChallengePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }


    @Override
    public void getChallenges() {

        // Uses fixed query arguments; results are observed on the main thread, so all calls on the
        // view happen there.
        getCompositeDisposable().add(getDataManager()
                .getNews("me", "CHALLENGES", null, "1", "100")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    // On success the body's data goes straight to addChallenges; otherwise the
                    // first error message is shown, or the generic message if the list is empty,
                    // and a null parsed error body shows nothing.
                    if (response.isSuccessful()) {
                        getMvpView().addChallenges(response.body().getData());
                    } else {
                        ErrorResponseBase error = getErrorBody(response.errorBody());
                        if (error != null) {
                            if (error.getErrors() != null && error.getErrors().size() > 0) {
                                getMvpView().showError(error.getErrors().get(0).getMessage());
                            } else {
                                getMvpView().showError("Hubo un error en el servidor, por favor intente más tarde.");
                            }
                        }
                    }

                }, throwable -> {
                    // Any thrown error hides loading and shows the generic message.
                    getMvpView().hideLoading();
                    getMvpView().showError("Hubo un error en el servidor, por favor intente más tarde.");
                }));
    }

    @Override
    public void addShareChallenge(Integer id) {
        // Loading is shown before the call and hidden on both outcomes.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .addChallengeStock(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getMvpView().hideLoading();
                    // On success the view's init() runs again, which on the list screen shows the
                    // existing list.
                    getMvpView().init();
                }, throwable -> {
                    getMvpView().hideLoading();
                }));
    }
}
