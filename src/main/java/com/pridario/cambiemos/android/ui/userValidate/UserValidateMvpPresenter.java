/*
 * Declares what the validation screen asks of its presenter: reading or clearing the stored code
 * deadline, submitting or requesting a code for a user id, and reading or saving stored user data.
 */
package com.pridario.cambiemos.android.ui.userValidate;

import com.pridario.cambiemos.android.data.network.ApiModels.PhoneData;
import com.pridario.cambiemos.android.ui.base.MvpPresenter;

public interface UserValidateMvpPresenter<T extends UserValidateMvpView> extends MvpPresenter<T> {
  void getDueTime();

  void deleteMillis();

  void submitCode(Long userId, String code, PhoneData phoneData);

  void requireNewCode(Long userId);

  Long getUserId();

  String getUserEmail();

  void saveUserData(String userEmail, String userPassword);
}
