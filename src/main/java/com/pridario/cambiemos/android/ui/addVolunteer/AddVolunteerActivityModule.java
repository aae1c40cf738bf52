/*
 * Binds the add-volunteer presenter interface to its concrete presenter, which injection supplies
 * and the module returns unchanged.
 */
package com.pridario.cambiemos.android.ui.addVolunteer;

import dagger.Module;
import dagger.Provides;

@Module
public class AddVolunteerActivityModule {

    @Provides
    AddVolunteerMvpPresenter<AddVolunteerMvpView> provideAddVolunteerMvpPresenter(AddVolunteerPresenter<AddVolunteerMvpView> presenter) {
        return presenter;
    }
}
