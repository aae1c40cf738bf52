/*
 * Drives the user-validation screen through the DataManager from the base presenter. It checks a
 * stored deadline for the current code, submits a code, asks for a new one, and reads or writes
 * stored user data. Network calls run on the io scheduler and report back on the Android main
 * thread, and their subscriptions go into the shared CompositeDisposable. When a code is accepted,
 * the token from the response header goes to the request interceptor and into the stored
 * credentials. Failures show the server's first error message or a fixed fallback text; server
 * code 606 goes to its own callback instead.
 */
package com.pridario.cambiemos.android.ui.userValidate;

import com.pridario.cambiemos.android.data.DataManager;
import com.pridario.cambiemos.android.data.network.ApiModels.ErrorResponseBase;
import com.pridario.cambiemos.android.data.network.ApiModels.PhoneData;
import com.pridario.cambiemos.android.data.prefs.PrefsModel.LoginCredentials;
import com.pridario.cambiemos.android.di.MyServiceRequestInterceptor;
import com.pridario.cambiemos.android.ui.base.BasePresenter;
import com.pridario.cambiemos.android.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class UserValidatePresenter<T extends UserValidateMvpView> extends BasePresenter<T>
    implements UserValidateMvpPresenter<T> {
    /**
     * Set after construction by field injection rather than through the constructor. It is used
     * only when a code is accepted, and it stays null if the presenter was built with
     * newUserValidatePresenter.
     */
    @Inject MyServiceRequestInterceptor myServiceRequestInterceptor;

  @Inject
  public UserValidatePresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
    super(dataManager, compositeDisposable);
  }

  @Override public void getDueTime() {
    long millisDue = getDataManager().getMillisDue();
    long currentTimeMillis = System.currentTimeMillis();

    // For example, a deadline 90,000 ms after now shows a 90,000 ms countdown. A deadline equal to
    // now or earlier, including the 0 written by deleteMillis, shows the expired status.
    if (millisDue > currentTimeMillis) {
      getMvpView().showCountDown(millisDue - currentTimeMillis);
    } else {
      getMvpView().showCodeExpiredStatus();
    }
  }

  @Override public void submitCode(Long userId, String code, PhoneData phoneData) {
    // Both the result handler and the error handler below call hideLoading to end this.
    getMvpView().showLoading();
    // subscribeOn puts the request on the io scheduler even though it comes after observeOn, while
    // observeOn moves the handlers below onto the main thread.
    getCompositeDisposable().add(getDataManager().validateCode(userId, code, phoneData)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(result -> {
            getMvpView().hideLoading();
            if (result.isSuccessful()) {
                // Only status 202 counts as validated; any other 2xx status just hides the loading
                // indicator.
                if (result.code() == 202) {
                    // The token is read from the response header named token, not from the body.
                    String token = result.headers().get("token");

                    myServiceRequestInterceptor.setToken(token);

                    LoginCredentials loginCredentials = new LoginCredentials();
                    loginCredentials.setToken(token);

                    // Credentials are stored before the saved validation data is deleted, and the
                    // view is told last.
                    getDataManager().setStoreCredentials(loginCredentials);

                    getDataManager().deleteSavedValidationData();
                    getMvpView().validateSuccess();
                }
            } else {
                ErrorResponseBase errorBody = getErrorBody(result.errorBody());

                if (errorBody != null) {
                    // Server error code 606 is treated as the user being validated already, which
                    // goes to a separate view callback instead of an error message.
                    if (errorBody.getCode() == 606) {
                        getMvpView().userAlreadyValidated();
                    } else {
                        // Only the first listed error is shown; an empty or missing list falls
                        // back to the fixed text.
                        if (errorBody.getErrors() != null && errorBody.getErrors().size() > 0){
                            getMvpView().showError(errorBody.getErrors().get(0).getMessage());
                        } else {
                            getMvpView().showError("Hubo un error en el servidor, por favor intente m\u00e1s tarde.");
                        }
                    }
                } else {
                    // Reached when no error body could be obtained from the failed response.
                    getMvpView().showError("Hubo un error en el servidor, por favor intente m\u00e1s tarde.");
                }

            }
        }, (e) -> {
            // Reached when the request itself fails, and also when the result handler throws,
            // because a lambda subscriber routes that exception here.
            getMvpView().hideLoading();
            getMvpView().showError("Hubo un error en el servidor, por favor intente m\u00e1s tarde.");
        }));
  }

  @Override public void requireNewCode(Long userId) {
    getCompositeDisposable().add(getDataManager().generateCode(userId).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(result -> {
            getMvpView().hideLoading();
            if (result.isSuccessful()) {
                // The new deadline is computed on the device by CommonUtils rather than taken from
                // the response. It is saved so that getDueTime can rebuild the countdown later,
                // and the countdown starts from its distance to now.
                long millis = CommonUtils.getCurrenMillisPlusThirtyMinutes();
                getDataManager().saveMillisDue(millis);
                getMvpView().showCountDown(millis - System.currentTimeMillis());
            } else {
                ErrorResponseBase errorBody = getErrorBody(result.errorBody());
                if (errorBody != null) {
                    if (errorBody.getErrors() != null && errorBody.getErrors().size() > 0){
                        getMvpView().showError(errorBody.getErrors().get(0).getMessage());
                    } else {
                        getMvpView().showError("Hubo un error en el servidor, por favor intente m\u00e1s tarde.");
                    }
                } else {
                    getMvpView().showError("Hubo un error en el servidor, por favor intente m\u00e1s tarde.");
                }
            }
        }, (e) -> {
            getMvpView().hideLoading();
            getMvpView().showError("Hubo un error en el servidor, por favor intente m\u00e1s tarde.");
        }));
  }

  @Override public Long getUserId() {
    return getDataManager().getUserId();
  }

  @Override public String getUserEmail() {
    return getDataManager().getStoredMail();
  }

  /**
   * Writing 0 puts the deadline in the past, so the next getDueTime shows the expired status.
   */
  @Override public void deleteMillis() { getDataManager().saveMillisDue(0L); }

  @Override
  public void saveUserData(String userEmail, String userPassword) {
      // Stores email and password credentials, whereas submitCode stores a token-only credentials
      // object through the same setter.
      getDataManager().setStoreCredentials(new LoginCredentials(userEmail, userPassword));
  }
}
