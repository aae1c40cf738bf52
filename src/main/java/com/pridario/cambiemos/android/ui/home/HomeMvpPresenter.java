/*
 * Presenter operations for the home list: fetch the latest news, fetch the challenges, and report
 * a completed challenge share by id.
 */
package com.pridario.cambiemos.android.ui.home;

import com.pridario.cambiemos.android.ui.base.MvpPresenter;

public interface HomeMvpPresenter<T extends HomeMvpView> extends MvpPresenter<T> {

    void getLastNew();

    void getChallenges();

    void addShareChallenge(Integer challengeId);
}
