/*
 * Presenter for the messaging service, built by constructor injection with a DataManager and a
 * CompositeDisposable that it keeps in final fields. It declares no methods beyond the
 * constructor.
 */
package com.pridario.cambiemos.android.apis.firebase;

import com.pridario.cambiemos.android.data.DataManager;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class JoinHelpFirebaseMessagingPresenter<T extends FirebaseMessaginMvpView>
        implements FirebaseMessagingMvpPresenter<T> {

    private final DataManager dataManager;
    private final CompositeDisposable compositeDisposable;

    @Inject
    public JoinHelpFirebaseMessagingPresenter(DataManager dataManager,
                                              CompositeDisposable compositeDisposable){
        this.dataManager = dataManager;
        this.compositeDisposable = compositeDisposable;
    }
}
