/*
 * Presenter for the sticker screen that passes preference reads and writes to the DataManager and
 * starts the sticker-unlock request. Flags are read and set by key. The tutorial flag always uses
 * the fixed key "sticker_tutorial_viewed". The unlock request runs on the IO scheduler and
 * delivers its result on the main thread.
 */
package com.pridario.cambiemos.android.ui.stickers;

import com.pridario.cambiemos.android.data.DataManager;
import com.pridario.cambiemos.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class StickerPresenter<T extends StickerMvpView> extends BasePresenter<T> implements StickerMvpPresenter<T> {

    @Inject
    public StickerPresenter(DataManager dataManager, CompositeDisposable disposable) {
        super(dataManager, disposable);
    }

    @Override
    public boolean checkBooleanValue(String prefKey) {
        return getDataManager().getBooleanValue(prefKey);
    }

    @Override
    public void setBooleanValue(String prefKey) {
        getDataManager().setBooleanValue(prefKey);
    }

    @Override
    public void markAchievement() {
        // The success handler only evaluates isSuccessful, and errors go to an empty handler, so
        // no result reaches the view.
        getDataManager().unlockStickers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> response.isSuccessful(),
                        throwable -> {}
                        );
    }

    @Override
    public boolean checkTutorialViewed() {
        // Uses the same key as setTutorialViewed, so the two must change together.
        return getDataManager().getBooleanValue("sticker_tutorial_viewed");
    }

    @Override
    public void setTutorialViewed() {
        getDataManager().setBooleanValue("sticker_tutorial_viewed");
    }
}
