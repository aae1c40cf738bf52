package com.pridario.cambiemos.android.ui.base;

/**
 * A presenter is attached to its view when the screen starts and detached when it ends.
 */
public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);

    void onDetach();
}
