/*
 * Runs the login screen's logic. It turns password and social-network logins and profile fetches
 * into calls on the DataManager, runs them on the IO scheduler and delivers the results on the
 * Android main thread. It then stores credentials and tells the view which outcome occurred. Each
 * request shows the view's loading state before it subscribes, and both callbacks hide it again
 * before doing anything else. The body code, not the HTTP status, decides the outcome: 202 means
 * logged in and 403 means the account is not yet validated. An unsuccessful HTTP response shows
 * the first message from the parsed error body. All subscriptions go into the CompositeDisposable
 * that BasePresenter holds.
 */
package com.pridario.cambiemos.android.ui.login;

import com.pridario.cambiemos.android.data.DataManager;
import com.pridario.cambiemos.android.data.network.ApiModels.ErrorResponseBase;
import com.pridario.cambiemos.android.data.network.ApiModels.LoginRequest;
import com.pridario.cambiemos.android.data.network.ApiModels.PhoneData;
import com.pridario.cambiemos.android.data.network.ApiModels.Profile;
import com.pridario.cambiemos.android.data.network.ApiModels.SocialNetworkLogin;
import com.pridario.cambiemos.android.data.prefs.PrefsModel.LoginCredentials;
import com.pridario.cambiemos.android.di.MyServiceRequestInterceptor;
import com.pridario.cambiemos.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class LoginPresenter<T extends LoginMvpView> extends BasePresenter<T> implements LoginMvpPresenter<T> {

    /**
     * Receives the token header of a 202 password login through setToken. Member injection sets
     * this field after the constructor has run, so it is not yet set inside the constructor.
     */
    @Inject
    MyServiceRequestInterceptor myServiceRequestInterceptor;

    /**
     * Constructor injection supplies only the data layer and the disposable container; the
     * interceptor field is filled in afterwards.
     */
    @Inject
    public LoginPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void performLogin(String username, String password, PhoneData phoneData) {
        // The request is built from the raw arguments, and loading is shown before subscribing, so
        // the hideLoading at the start of either callback balances it.
        LoginRequest loginRequest = new LoginRequest(username, password, phoneData);
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .login(loginRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getMvpView().hideLoading();
                    if(response.isSuccessful()) {
                        // Only this 202 branch reads the token header and passes it both to the
                        // interceptor and into the stored credentials.
                        if(response.body().getCode() == 202) {
                            // If the response has no token header, get returns null, and that null
                            // is what the interceptor and the stored credentials receive.
                            String token = response.headers().get("token");
                            myServiceRequestInterceptor.setToken(token);

                            LoginCredentials lc = new LoginCredentials(username, password);
                            lc.setToken(token);
                            // Saving the user and password here lets checkStoredCredentials log in
                            // again later without user input.
                            getDataManager().setStoreCredentials(lc);
                            getDataManager().saveLastUserName(username);
                            getMvpView().loginSuccess();
                        } else if(response.body().getCode() == 403) {
                            // For 403, the body's data carries an expiry in milliseconds and a
                            // user id. Both are saved with credentials that carry no token, and
                            // the username is also stored as the user's mail. A body code other
                            // than 202 or 403 only hides loading and makes no other view call.
                            long millis = response.body().getData().getExpire();
                            long userId = response.body().getData().getUsuario();
                            getDataManager().saveMillisDue(millis);
                            getDataManager().saveUserId(userId);
                            getDataManager().setStoreCredentials(new LoginCredentials(username, password));
                            getDataManager().saveLastUserName(username);
                            getDataManager().saveUserMail(username);
                            getMvpView().userNotValidated();
                        }
                    } else {
                        // getErrorBody comes from BasePresenter. A null result, a null errors list
                        // or an empty errors list falls back to the generic server-error text;
                        // otherwise the first error's message is shown.
                        ErrorResponseBase errorDto = getErrorBody(response.errorBody());
                        if(errorDto != null) {
                            if(errorDto.getErrors() != null && errorDto.getErrors().size() > 0) {
                                getMvpView().showError(errorDto.getErrors().get(0).getMessage());
                            } else {
                                getMvpView().showError("Hubo un error en el servidor, por favor intente más tarde.");
                            }
                        } else {
                            getMvpView().showError("Hubo un error en el servidor, por favor intente más tarde.");
                        }
                    }
                }, throwable -> {
                    // This callback handles network failures. Under RxJava 2 it also handles
                    // exceptions thrown inside the success lambda, for example a successful
                    // response whose body is null.
                    getMvpView().hideLoading();
                    getMvpView().showError("Hubo un error en el servidor, por favor intente más tarde.");
                }));
    }


    @Override
    public void checkStoredCredentials(PhoneData phoneData) {
        LoginCredentials lc = getDataManager().getStoredCredentials();
        // StringUtils.isBlank treats null, empty and whitespace-only strings as blank. Auto-login
        // therefore starts only when both the stored user and the stored password hold visible
        // text; otherwise the method only hides loading.
        if(lc != null && !StringUtils.isBlank(lc.getUser()) && !StringUtils.isBlank(lc.getPassword())) {
            performLogin(lc.getUser(), lc.getPassword(), phoneData);
        } else {
            getMvpView().hideLoading();
        }
    }

    @Override
    public void clearCredentials() {
        getDataManager().clearCredentials();
    }

    @Override
    public void getUserNameIfExist() {
        // Prefills the username with the value that saveLastUserName stored on either login path,
        // passing along whatever getLastUserName returns.
        getMvpView().setUsername(getDataManager().getLastUserName());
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
                    if(response.isSuccessful()) {
                        // The static Profile instance is replaced before the view is notified, so
                        // profileSuccess handlers already see the new data. The error branches
                        // behave as in performLogin.
                        Profile.setInstance(response.body().getData());
                        getMvpView().profileSuccess();
                    } else {
                        ErrorResponseBase errorDto = getErrorBody(response.errorBody());
                        if(errorDto != null) {
                            if(errorDto.getErrors() != null && errorDto.getErrors().size() > 0) {
                                getMvpView().showError(errorDto.getErrors().get(0).getMessage());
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

    @Override
    public void socialMediaLogin(SocialNetworkLogin data) {
        // Uses the same 202/403 split as performLogin, but reads no token header. The stored
        // credentials hold the email and the Facebook and Google access tokens instead of a
        // password.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .authWithSocialNetwork(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getMvpView().hideLoading();
                    if(response.isSuccessful()) {
                        if(response.body().getCode() == 202) {
                            getDataManager().setStoreCredentials(new LoginCredentials(data.getEmail(), data.getFacebook_access_token(), data.getGoogle_access_token()));
                            getDataManager().saveLastUserName(data.getEmail());
                            getMvpView().socialMediaSuccessful();
                        } else if(response.body().getCode() == 403) {
                            long millis = response.body().getData().getExpire();
                            long userId = response.body().getData().getUsuario();
                            getDataManager().saveMillisDue(millis);
                            getDataManager().saveUserId(userId);
                            getDataManager().setStoreCredentials(new LoginCredentials(data.getEmail(), data.getFacebook_access_token(), data.getGoogle_access_token()));
                            getDataManager().saveLastUserName(data.getEmail());
                            getDataManager().saveUserMail(data.getEmail());
                            getMvpView().userNotValidated();
                        }
                    } else {
                        ErrorResponseBase errorDto = getErrorBody(response.errorBody());
                        if(errorDto != null) {
                            if(errorDto.getErrors() != null && errorDto.getErrors().size() > 0) {
                                // Error code 115 routes the view to registerWithSocialMedia and
                                // 116 to alreadyInJh. Any other code shows the first error's
                                // message.
                                if(errorDto.getErrors().get(0).getCode() == 115) {
                                    getMvpView().registerWithSocialMedia();
                                } else if(errorDto.getErrors().get(0).getCode() == 116) {
                                    getMvpView().alreadyInJh();
                                }else {
                                    getMvpView().showError(errorDto.getErrors().get(0).getMessage());
                                }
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
