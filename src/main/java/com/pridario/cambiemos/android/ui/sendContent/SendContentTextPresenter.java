/*
 * Implements the screen's presenter on top of DataManager. The tutorial flag is a stored boolean
 * under one key. The network calls run on the io scheduler, and their results arrive on the main
 * thread.
 */
package com.pridario.cambiemos.android.ui.sendContent;

import android.util.Log;

import com.pridario.cambiemos.android.data.DataManager;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SendContentTextPresenter<T extends SendContentTextMvpView> extends BasePresenter<T>
        implements SendContentTextMvpPresenter<T> {

    @Inject
    public SendContentTextPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void unlockAppShared() {
        // The success and error handlers are both empty, so the caller gets no feedback either
        // way.
        getDataManager().unlockAppShared()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    }, throwable -> {

                    }
                );
    }

    @Override
    public void addChallengeStock(Integer challengeId) {
        // As in unlockAppShared, both outcomes are ignored, so the activity cannot tell whether
        // the stock was added.
        getDataManager().addChallengeStock(challengeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                }, throwable -> {

                });
    }

    @Override
    public boolean checkTutorialViewed() {
        // Shares its key with setTutorialViewed; changing one key without the other would show the
        // tutorial on every visit.
        return getDataManager().getBooleanValue("send_content_text_viewed");
    }

    @Override
    public void setTutorialViewed() {
        getDataManager().setBooleanValue("send_content_text_viewed");
    }

    @Override
    public void changeNotificationStatus(NotificationData notification) {
        // Needs an attached view, since showLoading and both handlers call getMvpView(), and a
        // non-null notification id, which the activity checks before calling. The subscription is
        // kept in the composite disposable.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().setNotificationRead(notification.getId().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // hideLoading runs on both success and error, matching the showLoading
                            // above.
                            getMvpView().hideLoading();
                            Log.d( "Success" ,String.valueOf(response.code()));
                        },
                        throwable -> {
                            getMvpView().hideLoading();
                            throwable.printStackTrace();
                        }));
    }
}
