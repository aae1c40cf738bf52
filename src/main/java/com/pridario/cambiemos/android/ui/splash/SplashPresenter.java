/*
 * Decides where the app goes at startup. checkIfRequireUpdate fetches the app version on the io
 * scheduler and handles the response on the main thread. It stores the returned video URL, then
 * hands the server version and this build's number to decideAction. A newer server version shows
 * the update dialog. Otherwise, stored credentials with a user and either a password or a social
 * token go home, and anything else falls to searchStoredDueTime, which picks login or validation.
 * The subscription is added to the composite disposable from BasePresenter, and any fetch error
 * shows the error dialog.
 */
package com.pridario.cambiemos.android.ui.splash;

import android.util.Log;

import com.pridario.cambiemos.android.data.DataManager;
import com.pridario.cambiemos.android.data.prefs.PrefsModel.LoginCredentials;
import com.pridario.cambiemos.android.ui.base.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class SplashPresenter<T extends SplashMvpView> extends BasePresenter<T> implements SplashMvpPresenter<T> {

    /**
     * Minimum time the splash stays up. A faster response is delayed by the difference: with 2000
     * and a 500 ms response, it would wait 1500 ms. At 0, no wait is ever added.
     */
    private static final Long DEFAULT_DELAY = 0L;
    /**
     * Start time and elapsed time of the current version request, used only to compute that
     * remaining delay.
     */
    private long milliSecondsStart = 0, milliSecondsTotal = 0;

    @Inject
    public SplashPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager,
                compositeDisposable);
    }

    @Override
    public void checkIfRequireUpdate(int buildNumber) {
        milliSecondsStart = System.currentTimeMillis();

        getCompositeDisposable().add(getDataManager().getAppVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    String videoURL = response.body().getVideoURL();
                    // The video URL from the response is stored through DataManager before the
                    // routing decision is made.
                    getDataManager().updateNewVideoURL(videoURL);
                    milliSecondsTotal = System.currentTimeMillis() - milliSecondsStart;
                    Log.d("*** splash ", milliSecondsTotal+"");
                    // The delay is applied only when the response beat the minimum; the delayed
                    // branch runs on the main thread because it touches the view.
                    if(milliSecondsTotal < DEFAULT_DELAY)
                        Completable.complete()
                                .delay(DEFAULT_DELAY - milliSecondsTotal, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete(() -> {
                                    // A response without a body shows the error dialog instead of
                                    // routing.
                                    if(response.body() == null){
                                        getMvpView().showSplashError();
                                    }
                                    else decideAction(response.body().getVersion(), buildNumber);
                                })
                                .subscribe();
                    else if(response.body() != null) {
                            decideAction(response.body().getVersion(), buildNumber);
                    }

                }, throwable -> getMvpView().showSplashError()));
    }

    @Override
    public void checkStoredCredentials() {
        LoginCredentials loginCredentials =  getDataManager().getStoredCredentials();
        // isBlank treats null, empty and whitespace-only values alike; offline, only a user plus a
        // password counts, and social tokens are not considered.
        if(loginCredentials!= null && !StringUtils.isBlank(loginCredentials.getPassword()) && !StringUtils.isBlank(loginCredentials.getUser())){
            getMvpView().goToHome();
        }else{
            getMvpView().goToErrorPage();
        }
    }

    private void decideAction(Integer version, int buildNumber){
        // The server version is unboxed here; for example, server 42 against build 40 forces the
        // update, while 40 or lower continues to the credential checks.
        if (version > buildNumber) {
            getMvpView().showUpdateDialog();
        } else {
            LoginCredentials loginCredentials =  getDataManager().getStoredCredentials();
            if (loginCredentials != null && !StringUtils.isBlank(loginCredentials.getPassword()) && !StringUtils.isBlank(loginCredentials.getUser()) ){
                getMvpView().goToHome();
            }else if(loginCredentials != null && !StringUtils.isBlank(loginCredentials.getUser()) && (!StringUtils.isBlank(loginCredentials.getGoogle_access_token())
            || !StringUtils.isBlank(loginCredentials.getFacebook_access_token()))){
                getMvpView().goToHome();
            }
            else{
                searchStoredDueTime();
            }
        }
    }

    @Override
    public void searchStoredDueTime() {
        long dueTime= getDataManager().getMillisDue();
        // A due time of 0 sends the user to login; any other stored value sends them to user
        // validation.
        if(dueTime==0)  getMvpView().launchLoginActivity();
        else getMvpView().launchUserValidateActivity();
    }

}
