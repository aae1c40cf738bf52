/*
 * Callbacks the presenter uses to report a finished volunteer submission or stock addition.
 */
package com.pridario.cambiemos.android.ui.addVolunteer;

import com.pridario.cambiemos.android.ui.base.MvpView;

public interface AddVolunteerMvpView extends MvpView {

    void volunteerInsertSuccess();

    void stockAdded();
}
