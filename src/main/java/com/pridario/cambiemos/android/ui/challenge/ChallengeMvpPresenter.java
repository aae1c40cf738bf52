/*
 * Actions the challenge screen asks of its presenter: loading the challenges and recording a
 * shared challenge by id.
 */
package com.pridario.cambiemos.android.ui.challenge;

import com.pridario.cambiemos.android.ui.base.MvpPresenter;

public interface ChallengeMvpPresenter<T extends ChallengeMvpView> extends MvpPresenter<T> {

    void getChallenges();
    void addShareChallenge(Integer id);
}
