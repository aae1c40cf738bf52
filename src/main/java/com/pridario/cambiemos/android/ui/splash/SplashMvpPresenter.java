/*
 * Operations SplashActivity calls on its presenter: the online version check by build number, the
 * offline credential check, and routing by a stored due time.
 */
package com.pridario.cambiemos.android.ui.splash;

import com.pridario.cambiemos.android.ui.base.MvpPresenter;

public interface SplashMvpPresenter<T extends SplashMvpView> extends MvpPresenter<T> {
    void checkIfRequireUpdate(int buildNumber);

    void searchStoredDueTime();

    void checkStoredCredentials();
}
