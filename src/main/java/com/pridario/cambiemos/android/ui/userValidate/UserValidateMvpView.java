/*
 * Lists the callbacks a presenter uses to report the code's countdown, its expiry and the
 * validation result to the screen.
 */
package com.pridario.cambiemos.android.ui.userValidate;

import com.pridario.cambiemos.android.ui.base.MvpView;

public interface UserValidateMvpView extends MvpView {

  void userAlreadyValidated();

  void validateSuccess();

  void getDueTime();

  void showCodeActivation();

  void showCountDown(long millisUntilDue);

  void showCodeExpiredStatus();

}
