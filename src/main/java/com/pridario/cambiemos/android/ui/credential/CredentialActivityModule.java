/*
 * Tells the injector to satisfy CredentialMvpPresenter requests with the injectable
 * CredentialPresenter.
 */
package com.pridario.cambiemos.android.ui.credential;

import dagger.Provides;

@dagger.Module
public class CredentialActivityModule {
    @Provides
    CredentialMvpPresenter<CredentialMvpView> provideCredentialMvpPresenter(
            CredentialPresenter<CredentialMvpView> presenter) {
        return presenter;
    }
}
