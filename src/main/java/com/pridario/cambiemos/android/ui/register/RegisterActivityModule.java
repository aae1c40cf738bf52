/*
 * Dagger module that binds three presenter interfaces to concrete presenter classes. Each
 * @Provides method takes the concrete presenter, which Dagger supplies, and returns that same
 * object under its interface type. Any class that injects an interface type here therefore
 * receives the matching concrete presenter.
 */
package com.pridario.cambiemos.android.ui.register;

import com.pridario.cambiemos.android.ui.register.registerGeo.RegisterGeoMvpPresenter;
import com.pridario.cambiemos.android.ui.register.registerGeo.RegisterGeoMvpView;
import com.pridario.cambiemos.android.ui.register.registerGeo.RegisterGeoPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterActivityModule {
    @Provides
    RegisterStepOneMvpPresenter<RegisterStepOneMvpView> provideRegisterStepOneMvpPresenter(
            RegisterStepOnePresenter<RegisterStepOneMvpView> presenter) {
        return presenter;
    }

    @Provides
    RegisterGeoMvpPresenter<RegisterGeoMvpView> provideRegisterGeoMvpPresenter(
            RegisterGeoPresenter<RegisterGeoMvpView> presenter) {
        return presenter;
    }

    @Provides
    RegisterMvpPresenter<RegisterMvpView> provideRegisterMvpPresenter(
            RegisterPresenter<RegisterMvpView> presenter) {
        return presenter;
    }
}
