package com.pridario.cambiemos.android.ui.base;

import com.pridario.cambiemos.android.data.DataManager;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter of a GenericLoginMvpView; attached beside the screen's own presenter.
 */
public class GenericLoginPresenter<V extends GenericLoginMvpView> extends BasePresenter<V> {

    public GenericLoginPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }
}
