/*
 * Binds the CardListMvpPresenter interface to the injected CardListPresenter, returning that same
 * instance unchanged.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import dagger.Module;
import dagger.Provides;

@Module
public class CardListModule {
    @Provides
    CardListMvpPresenter<CardListMvpView> provideCardListMvpPresenter(
            CardListPresenter<CardListMvpView> presenter) {
        return presenter;
    }
}
