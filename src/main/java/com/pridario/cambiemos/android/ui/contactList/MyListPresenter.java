/*
 * Presenter behind the contact list, working through the shared DataManager and reporting to the
 * attached view. Reading contacts gives the view a LiveData to observe. Saving contacts, sending
 * feedback and marking notifications read run as RxJava jobs on the IO scheduler, with results
 * delivered on the main thread where the view is updated. Feedback and notification calls show a
 * loading indicator first and hide it on both success and failure. The tutorial flag is a stored
 * boolean under one fixed key.
 */
package com.pridario.cambiemos.android.ui.contactList;

import android.util.Log;

import com.pridario.cambiemos.android.data.DataManager;
import com.pridario.cambiemos.android.data.db.model.Contact;
import com.pridario.cambiemos.android.data.enums.ContactFeedbackEnum;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.data.network.FeedBackDto;
import com.pridario.cambiemos.android.ui.base.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class MyListPresenter<T extends MyListMvpView> extends BasePresenter<T> implements MyListMvpPresenter<T> {

    @Inject
    public MyListPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void getContacts() {
        // The view gets the LiveData itself, not a list, so it is updated whenever that LiveData
        // emits.
        getMvpView().loadContacts(getDataManager().findAll());
    }

    @Override
    public void addOrUpdate(List<Contact> list) {
        // The save runs on the IO scheduler, and subscribeOn applies wherever it sits in the
        // chain. observeOn moves the completion or error callback onto the main thread, where the
        // view may be touched.
        Completable.fromAction(() -> getDataManager().saveAll(list))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn((Schedulers.io()))
                .subscribe(new CompletableObserver() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().showMessage("Usuario ingresado exitosamente");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is logged (its message may be null) and shown to the user.
                        Log.d("Volunteer insert error:", String.valueOf(e.getMessage()));
                        getMvpView().showError("No se pudieron guardar los contactos.");
                    }
                });
    }

    @Override
    public void sendFeedback(Contact contact, ContactFeedbackEnum contactFeedbackEnum, String feedback, Integer score) {
        getMvpView().showLoading();
        // The feedback type is sent as its enum constant name; for example, NO is sent as "NO".
        getDataManager().feedBack(new FeedBackDto(feedback, contactFeedbackEnum.name(), score))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    getMvpView().hideLoading();
                    // Only a successful response records the feedback on the contact and tells the
                    // view. An unsuccessful response only hides the loading indicator.
                    if (response.isSuccessful()) {
                        contact.setContactFeedbackEnum(contactFeedbackEnum);
                        getMvpView().feedbackSubmitted(contact);
                    }
                }, throwable -> {
                    // A request that fails (no connection) is shown; the dialog stays open to retry.
                    getMvpView().hideLoading();
                    getMvpView().showError("Hubo un error en el servidor, por favor intente más tarde.");
                });
    }

    @Override
    public boolean checkTutorialViewed() {
        // Reads the same key that setTutorialViewed writes, so the two strings must stay
        // identical.
        return getDataManager().getBooleanValue("my_list_text_viewed");
    }

    @Override
    public void setTutorialViewed() {
        getDataManager().setBooleanValue("my_list_text_viewed");
    }

    @Override
    public void changeNotificationStatus(NotificationData notificationData) {
        getMvpView().showLoading();
        // The subscription is held in the presenter's composite disposable, so disposing that
        // cancels a pending request.
        getCompositeDisposable().add(
                getDataManager().setNotificationRead(notificationData.getId().toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            getMvpView().hideLoading();
                            Log.d("Success", String.valueOf(response.code()));
                        }, err -> {
                            getMvpView().hideLoading();
                            err.printStackTrace();
                        })
        );
    }
}
