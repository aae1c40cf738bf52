/*
 * Presenter contract for password recovery: adds one request, taking the e-mail address, to the
 * base presenter contract.
 */
package com.pridario.cambiemos.android.ui.passwordRecover;

import com.pridario.cambiemos.android.ui.base.MvpPresenter;

public interface PasswordRecoverMvpPresenter<T extends PasswordRecoverMvpView> extends MvpPresenter<T> {

    void resetPassword(String email);
}
