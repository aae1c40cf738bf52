package com.pridario.cambiemos.android.ui.base;

/**
 * What every screen offers its presenter: progress, errors, messages and alerts.
 */
public interface MvpView {

    void showLoading();

    void hideLoading();

    void showError(String message);

    void showMessage(String message);

    void showAlert(String message, String title);
}
