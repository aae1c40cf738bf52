/*
 * Handles the card-list screen's login and profile work. The no-argument performLogin reads the
 * stored credentials and hands them back to the view, which then starts the matching login. The
 * network calls run on the IO scheduler, deliver their results on the main thread, and are added
 * to the shared CompositeDisposable. A successful profile fetch replaces the static Profile
 * instance and asks the view to update its image.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import com.pridario.cambiemos.android.data.DataManager;
import com.pridario.cambiemos.android.data.network.ApiModels.LoginRequest;
import com.pridario.cambiemos.android.data.network.ApiModels.PhoneData;
import com.pridario.cambiemos.android.data.network.ApiModels.Profile;
import com.pridario.cambiemos.android.data.network.ApiModels.SocialNetworkLogin;
import com.pridario.cambiemos.android.data.prefs.PrefsModel.LoginCredentials;
import com.pridario.cambiemos.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class CardListPresenter<T extends CardListMvpView> extends BasePresenter<T> implements CardListMvpPresenter<T> {

    @Inject
    public CardListPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void performLogin() {
        // Password credentials take priority: a non-blank user and password go to performLogin.
        // Only if they are not both present does a non-blank user with a non-blank Google or
        // Facebook token go to performSocialMediaLogin. With no stored credentials, or a user
        // alone, nothing happens.
        LoginCredentials lc = getDataManager().getStoredCredentials();
        if(lc != null && !StringUtils.isBlank(lc.getPassword()) && !StringUtils.isBlank(lc.getUser())) {
            getMvpView().performLogin(lc.getUser(), lc.getPassword());
        } else if(lc != null && !StringUtils.isBlank(lc.getUser()) && (!StringUtils.isBlank(lc.getGoogle_access_token()) || !StringUtils.isBlank(lc.getFacebook_access_token()))) {
            getMvpView().performSocialMediaLogin(lc);
        }
    }

    @Override
    public void socialMediaLogin(SocialNetworkLogin data) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .authWithSocialNetwork(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginResponseResponse -> {
                    getMvpView().hideLoading();
                    loginResponseResponse.isSuccessful();
                }, throwable -> {
                    getMvpView().hideLoading();
                    getMvpView().showError("Hubo un error en el servidor, por favor intente más tarde.");
                }));
    }

    @Override
    public void performLogin(String username, String password, PhoneData phoneData) {
        // This call neither shows nor hides loading. A failure reaches the view only as the
        // generic server-error message.
        LoginRequest loginRequest = new LoginRequest(username, password, phoneData);

        getCompositeDisposable().add(getDataManager()
                .login(loginRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginResponseResponse -> loginResponseResponse.isSuccessful(), throwable ->
                        getMvpView().showError("Hubo un error en el servidor, por favor intente más tarde.")));
    }

    @Override
    public void getProfile() {
        // A failed request or an unsuccessful response only hides loading and shows no error.
        getMvpView().showLoading();
        getCompositeDisposable()
                .add(getDataManager()
                        .profile()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(profileResponseResponse -> {
                            getMvpView().hideLoading();
                            if(profileResponseResponse.isSuccessful()) {
                                // The profile is stored before updateProfileImage is called, so
                                // the view reads the new data.
                                Profile.setInstance(profileResponseResponse.body().getData());
                                getMvpView().updateProfileImage();
                            }
                        }, throwable -> getMvpView().hideLoading()));
    }
}
