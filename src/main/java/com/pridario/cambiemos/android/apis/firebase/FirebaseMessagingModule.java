/*
 * Dagger module that supplies a FirebaseAnalytics instance built from the application object. It
 * also exposes the injectable messaging presenter under its interface type, so a request for the
 * interface receives the concrete presenter.
 */
package com.pridario.cambiemos.android.apis.firebase;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pridario.cambiemos.android.JoinHelpApplication;

import dagger.Module;
import dagger.Provides;

@Module
public class FirebaseMessagingModule {

    @Provides
    FirebaseAnalytics providesFirebaseAnalytics(JoinHelpApplication application) {
        return FirebaseAnalytics.getInstance(application);
    }

    @Provides
    FirebaseMessagingMvpPresenter<FirebaseMessaginMvpView> provideFirebaseMessagingMvpPresenter(
            JoinHelpFirebaseMessagingPresenter<FirebaseMessaginMvpView> presenter) {
        return presenter;
    }
}
