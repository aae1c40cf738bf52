/*
 * Sets the activity's presenter field from a provider. injectMembers takes one presenter from the
 * provider and hands it to the static injectPresenter, which writes the package-private field
 * directly.
 */
package com.pridario.cambiemos.android.ui.register.registerGeo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterGeoActivity_MembersInjector implements MembersInjector<RegisterGeoActivity> {
    private final Provider<RegisterGeoMvpPresenter<RegisterGeoMvpView>> presenterProvider;

    public RegisterGeoActivity_MembersInjector(Provider<RegisterGeoMvpPresenter<RegisterGeoMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RegisterGeoActivity> create(
            Provider<RegisterGeoMvpPresenter<RegisterGeoMvpView>> presenterProvider) {
        return new RegisterGeoActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RegisterGeoActivity instance) {
        // The provider is asked once per injection; its binding decides whether that presenter is
        // new or shared.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(
            RegisterGeoActivity instance, RegisterGeoMvpPresenter<RegisterGeoMvpView> presenter) {
        instance.presenter = presenter;
    }
}
