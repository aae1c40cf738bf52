/*
 * Dagger module that lets the contact-list presenter be injected through its interface type by
 * returning the concrete presenter it is given.
 */
package com.pridario.cambiemos.android.ui.contactList;

import dagger.Module;
import dagger.Provides;

@Module
public class MyListModule {
    @Provides
    MyListMvpPresenter<MyListMvpView> provideMyListMvpPresenter(
            MyListPresenter<MyListMvpView> presenter) {
        return presenter;
    }

}
