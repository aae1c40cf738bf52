/*
 * Runs email and social-network signups through the DataManager. Each request runs on the IO
 * scheduler, the reply is observed on the main thread, and it becomes one call on the attached
 * view. Replies that carry an error body are parsed with getErrorBody and routed by the code of
 * their first listed error. Code-validation state is written to the DataManager: user id, email,
 * due time and credentials. getMvpView() is called with no null check, so a view is expected to be
 * attached while requests are in flight. Every subscription is added to the CompositeDisposable
 * passed in at construction.
 */
package com.pridario.cambiemos.android.ui.register;

import com.pridario.cambiemos.android.data.DataManager;
import com.pridario.cambiemos.android.data.network.ApiModels.ErrorResponseBase;
import com.pridario.cambiemos.android.data.network.ApiModels.RegisterForm;
import com.pridario.cambiemos.android.data.prefs.PrefsModel.LoginCredentials;
import com.pridario.cambiemos.android.ui.base.BasePresenter;
import com.pridario.cambiemos.android.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RegisterPresenter<T extends RegisterMvpView> extends BasePresenter<T> implements RegisterMvpPresenter<T> {
    private static Integer USER_EXIST = 100;

    @Inject
    public RegisterPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    /****************************************
     * METHODS SERVICES
     ***************************************/

    @Override
    public void performRegister(RegisterForm user) {
        // Both callbacks below call hideLoading first, so any reply or stream failure clears this
        // indicator.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().postUsers(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getMvpView().hideLoading();
                    if (response.isSuccessful()) {
                        // This compares the code inside the reply body, while the else-if compares
                        // the HTTP status. HTTP 200 with body code 201 takes this branch. HTTP 200
                        // with body code 400 goes home. HTTP 201 with body code 400 matches
                        // neither, and only the indicator is hidden.
                        if (response.body().getCode() == 201) {
                            getDataManager().saveUserId(response.body().getData().getUsuario());
                            getDataManager().saveUserMail(user.getEmail());
                            // A nonzero expire is saved as the due time and validation opens at
                            // once. Zero instead goes to requestCode, which asks the server for a
                            // code before validation opens.
                            if (response.body().getData().getExpire() != 0) {
                                getDataManager().saveMillisDue(response.body().getData().getExpire());
                                getMvpView().goToValidateCode();
                            } else {
                                requestCode(response.body().getData().getUsuario());
                            }
                        } else if (response.code() == 200) {
                            getDataManager().setStoreCredentials(new LoginCredentials(user.getEmail(), user.getPassword()));
                            getMvpView().goToHome();
                        }
                    } else {
                        ErrorResponseBase errorResponse = getErrorBody(response.errorBody());
                        // If no error body can be read, the generic server message is shown.
                        if (errorResponse != null) {
                            if (errorResponse.getErrors() != null && errorResponse.getErrors().size() > 0) {
                                // Only the first entry of the errors list decides the outcome: 600
                                // requests a new code, 109 or 402 reports an existing user, 102
                                // sends the user to login, and any other code shows that entry's
                                // own message.
                                if (errorResponse.getErrors().get(0).getCode() == 600) {
                                    // An error reply has no body data: the id is the one stored at signup.
                                    requestCode(getDataManager().getUserId());
                                } else if (errorResponse.getErrors().get(0).getCode() == 109 || errorResponse.getErrors().get(0).getCode() == 402) {
                                    getMvpView().userAlreadyExist();
                                } else if (errorResponse.getErrors().get(0).getCode() == 102) {
                                    getMvpView().goToLogin();
                                } else {
                                    getMvpView().showError(errorResponse.getErrors().get(0).getMessage());
                                }
                            } else {
                                // A null or empty errors list gets the same generic message as an
                                // unreadable error body.
                                getMvpView().showError("Hubo un error en el servidor, por favor intente m\u00e1s tarde.");
                            }
                        } else {
                            getMvpView().showError("Hubo un error en el servidor, por favor intente m\u00e1s tarde.");
                        }
                    }
                }, error -> {
                    // This callback only sees failures of the stream itself. HTTP error statuses
                    // arrive in the success callback as unsuccessful responses and are handled
                    // above.
                    getMvpView().hideLoading();
                    getMvpView().showError("Hubo un error en el servidor, por favor intente m\u00e1s tarde.");
                }));
    }

    @Override
    public void performSocialRegister(RegisterForm socialMediaUser) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().signUpWithSocialNetwork(socialMediaUser)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getMvpView().hideLoading();
                    // Any successful HTTP status counts as success here, with no body-code check.
                    // Saved validation data is deleted before the view is told.
                    if (response.isSuccessful()) {
                        getDataManager().deleteSavedValidationData();
                        getMvpView().socialMediaSignUpSuccess();
                    } else {
                        ErrorResponseBase errorResponse = getErrorBody(response.errorBody());
                        if (errorResponse != null) {
                            if (errorResponse.getErrors() != null && errorResponse.getErrors().size() > 0) {
                                // Same first-error routing as performRegister, except there is no
                                // 600 branch. Code 600 here therefore shows its server message.
                                if (errorResponse.getErrors().get(0).getCode() == 109 || errorResponse.getErrors().get(0).getCode() == 402) {
                                    getMvpView().userAlreadyExist();
                                } else if (errorResponse.getErrors().get(0).getCode() == 102) {
                                    getMvpView().goToLogin();
                                } else {
                                    getMvpView().showError(errorResponse.getErrors().get(0).getMessage());
                                }
                            } else {
                                getMvpView().showError("Hubo un error en el servidor, por favor intente m\u00e1s tarde.");
                            }
                        } else {
                            getMvpView().showError("Hubo un error en el servidor, por favor intente m\u00e1s tarde.");
                        }
                    }
                }, error -> {
                    getMvpView().hideLoading();
                    getMvpView().showError("Hubo un error en el servidor, por favor intente m\u00e1s tarde.");
                }));
    }


    /****************************************
     * METHODS UTILS
     ***************************************/
    @Override
    public void storeData(LoginCredentials loginCredentials) {
        getDataManager().setStoreCredentials(loginCredentials);
    }

    @Override
    public void storeDueTime() {
        // The helper's value goes into the same due-time slot that a nonzero server expire fills
        // in performRegister.
        long timeDuePlusThirty = CommonUtils.getCurrenMillisPlusThirtyMinutes();
        getDataManager().saveMillisDue(timeDuePlusThirty);
    }

    /**
     * Saves the given id, then asks the server to generate a validation code for it. Only a body
     * code of 200 opens validation; any other code leaves the screen as it is. No loading
     * indicator is shown during this request.
     */
    private void requestCode(long userId) {
        getDataManager().saveUserId(userId);
        getCompositeDisposable().add(getDataManager().generateCode(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.body().getCode() == 200) {
                        getMvpView().goToValidateCode();
                    }
                }, error -> {
                    // Stream failures here show a titled alert instead of the showError message
                    // used in the signup methods.
                    getMvpView().showAlert("Hubo un error al registrar el usuario, intente m\u00e1s tarde.", "Alerta");
                }));
    }
}
