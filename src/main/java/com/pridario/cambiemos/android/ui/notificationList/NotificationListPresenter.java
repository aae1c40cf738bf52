/*
 * Loads and updates notifications through the data manager and reports the results to the attached
 * view. Each call does its data work on the io scheduler and delivers results on the Android main
 * thread. getNotifications, getLocalNotifications, addShareChallenge and changeNotificationStatus
 * add their subscriptions to the shared CompositeDisposable, so they are disposed together with
 * it. A server load calls loadNewsList when a type is given and loadList otherwise. A local load
 * calls loadList with local set to true and no links.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import android.util.Log;

import com.pridario.cambiemos.android.data.DataManager;
import com.pridario.cambiemos.android.data.network.ApiModels.Notification;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.ui.base.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class NotificationListPresenter<T extends NotificationListMvpView> extends BasePresenter<T>
        implements NotificationListMvpPresenter<T> {



    @Inject
    public NotificationListPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);

    }

    @Override
    public void getNotifications(String type, String date, String userId, String userToken) {
        // Start time of the request; the success handler logs the elapsed milliseconds. For
        // example, a start at 1000 and a response at 1350 logs 350.
        final long timeStart = System.currentTimeMillis();
        // The first request argument is the fixed "me". hideLoading runs on both the success path
        // and the error path. A response that is not successful only hides the loader and updates
        // nothing else.
        getCompositeDisposable().add(getDataManager()
                .getNews("me", type, date, userId, userToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                            getMvpView().hideLoading();
                            final long timeEnd = System.currentTimeMillis();
                            Log.d("*** novedades", "" + (timeEnd - timeStart));
                            if (response.isSuccessful()) {
                                // A non-null type goes to loadNewsList and a null type goes to
                                // loadList. Both pass local=false and the server's paging links.
                                if(type != null) {
                                    getMvpView().loadNewsList(response.body().getData(), false, response.body().getLinks());
                                } else {
                                    getMvpView().loadList(response.body().getData(), false, response.body().getLinks());
                                }
                            }
                        },
                        (error) -> {
                            getMvpView().hideLoading();
                            getMvpView().showError("Hubo un error en el servidor, por favor intente más tarde.");
                        }
                ));
    }

    /**
     * Deletes every stored notification on the io scheduler and starts inserting the given list
     * only after that delete completes, so the insert cannot run before the delete. The inserts
     * also run on io, and their completion is observed on the main thread with empty handlers.
     * With an empty list the delete still runs, but no insert does.
     */
    public void storeNotificationLocal(List<NotificationData> notifications) {
        Completable.fromAction(() -> {
            getDataManager().deleteAllNotifications();
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    io.reactivex.Observable.fromIterable(notifications)
                            .flatMap((e) ->
                                    io.reactivex.Observable.fromIterable(notifications).toList().toObservable()
                            ).subscribe((items) -> {
                        Completable.fromAction(() -> {

                            getDataManager().insertAllNotifications(items);

                        }).observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(() -> {

                                });
                    });
                });

    }

    private Notification convertFromSource(NotificationData source) {
        return source.getNoticia();
    }

    /**
     * Reads the stored notifications and hands them to loadList with local=true and null links.
     */
    public void getLocalNotifications() {
        getCompositeDisposable().add(getDataManager()
                .findAllNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((items) -> {
                    getMvpView().loadList(items, true, null);
                }));
    }

    /**
     * Shows the loader, records the challenge for the given notification id, then asks the view to
     * init() again. On error the loader is hidden and nothing else happens.
     */
    public void addShareChallenge(Integer notificationId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().addChallengeStock(notificationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((res) -> {
                    getMvpView().hideLoading();
                    getMvpView().init();
                }, (err) -> {
                    getMvpView().hideLoading();
                }));
    }

    /**
     * Marks one notification as read on the server, passing its id as a string; a null id throws
     * before any request starts. The result is only logged, so the view keeps its current data in
     * either case.
     */
    public void changeNotificationStatus(NotificationData notification) {
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager().setNotificationRead(
                        notification.getId().toString()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    getMvpView().hideLoading();
                    Log.d("Success", String.valueOf(response.code()));
                }, (error) -> {
                    getMvpView().hideLoading();
                    error.printStackTrace();
                })
        );
    }


}
