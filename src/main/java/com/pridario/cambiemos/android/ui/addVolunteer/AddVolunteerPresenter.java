/*
 * Implements the add-volunteer presenter on top of a DataManager. Each action runs database or
 * network work on the io scheduler and reports results to the attached view on the Android main
 * thread. Volunteers can be saved locally, or every locally stored volunteer plus a new one can be
 * sent to the server, after which the local store is emptied. Flag reads and writes, including the
 * tutorial flag, go straight to the DataManager, while stock updates and notification reads are
 * network calls that drive the view's loading state and callbacks.
 */
package com.pridario.cambiemos.android.ui.addVolunteer;

import android.util.Log;

import com.pridario.cambiemos.android.data.DataManager;
import com.pridario.cambiemos.android.data.db.model.Volunteer;
import com.pridario.cambiemos.android.data.network.ApiModels.ErrorResponseBase;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.ui.base.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class AddVolunteerPresenter<T extends AddVolunteerMvpView> extends BasePresenter<T> implements AddVolunteerMvpPresenter<T> {


    @Inject
    public AddVolunteerPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void addVolunteerLocal(final Volunteer volunteer) {

        // Wraps the blocking insert so it runs on the io thread that subscribeOn chooses. The view
        // is touched only in the callbacks, which observeOn puts on the main thread.
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {

                getDataManager().insert(volunteer);

            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        getMvpView().showMessage("Usuario ingresado exitosamente");
                    }

                    @Override
                    public void onError(Throwable error) {

                        // On failure the error message is logged under this tag and the view is
                        // left unchanged.
                        Log.d("Volunteer insert error:", error.getMessage());

                    }
                });


    }


    @Override
    public void addVolunter(final Volunteer volunteer) {

        // Sends the locally stored volunteers plus the new one, then clears the local store on success
        getDataManager().findAllVolunteers()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<Volunteer>>() {
                    @Override
                    public void accept(List<Volunteer> volunteerList) throws Exception {

                        getMvpView().showLoading();
                        // Appends the new volunteer to the list just read, so the request carries
                        // every stored volunteer followed by the new one. For example, two stored
                        // volunteers produce a three-element upload.
                        volunteerList.add(volunteer);

                        // The upload starts only after the local read has delivered its list,
                        // because it is nested inside that callback.
                        getDataManager().createVolunteer(volunteerList)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(response -> {
                                    getMvpView().hideLoading();
                                    // Only a successful HTTP status clears the local store, so
                                    // volunteers that were sent are not included in the next
                                    // submission.
                                    if (response.isSuccessful()) {

                                        Completable.fromAction(new Action() {
                                            @Override
                                            public void run() throws Exception {
                                                getDataManager().deleteAllVolunteers();
                                            }
                                        })
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeOn(Schedulers.io())
                                                .subscribe(new CompletableObserver() {
                                                    @Override
                                                    public void onSubscribe(Disposable d) {

                                                    }

                                                    @Override
                                                    public void onComplete() {
                                                        // The view learns of success only after the local
                                                        // store has been emptied.
                                                        getMvpView().volunteerInsertSuccess();
                                                    }

                                                    @Override
                                                    public void onError(Throwable error) {
                                                        getMvpView().hideLoading();
                                                        Log.d("Volunteer delete", error.getMessage());

                                                    }
                                                });

                                    } else {
                                        getMvpView().hideLoading();

                                        ResponseBody errResponse = response.errorBody();
                                        // getErrorBody parses the error body. When the result
                                        // lists at least one error, the first error's message is
                                        // shown; otherwise a generic server message is shown.
                                        ErrorResponseBase errBodyDec = getErrorBody(errResponse);
                                        if( errBodyDec != null ){
                                            if( errBodyDec.getErrors() != null && errBodyDec.getErrors().size() > 0 ){
                                                getMvpView().showError( errBodyDec.getErrors().get(0).getMessage());
                                            }else{
                                                getMvpView().showError("Hubo un error en el servidor, por favor intente más tarde.");
                                            }
                                        }

                                    }

                                },error -> {
                                    // A network failure with no HTTP response also ends loading
                                    // and shows the generic server message.
                                    getMvpView().hideLoading();
                                    getMvpView().showError("Hubo un error en el servidor, por favor intente más tarde.");
                                });

                    }
                });

    }

    @Override
    public void volunteerList() {
        // Reads every stored volunteer and logs each name. The view sees only the loading
        // indicator start and stop.
        getMvpView().showLoading();
        getDataManager().findAllVolunteers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((volunteerList) -> {

                    getMvpView().hideLoading();

                    for (Volunteer volunteer : volunteerList) {
                        Log.d("Voluntario name: ", volunteer.getName());
                    }
                });


    }

    @Override
    public boolean checkBooleanValue(String key) {
        // Both flag methods pass the caller's key to the DataManager. setBooleanValue takes no
        // value, so the DataManager decides what is stored.
        return getDataManager().getBooleanValue(key);
    }

    @Override
    public void setBooleanValue(String key) {
        getDataManager().setBooleanValue(key);
    }

    @Override
    public void addStock(Integer stock) {
        getDataManager().addChallengeStock(stock)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    // stockAdded is called on success and on error alike.
                    getMvpView().stockAdded();
                }, (error) -> {

                    getMvpView().stockAdded();

                });
    }


    @Override
    public boolean checkTutorialViewed() {
        // Uses the same boolean store as checkBooleanValue under a fixed key, so checkBooleanValue
        // with that key gives the same answer.
        return getDataManager().getBooleanValue("add_volunteer_viewed");
    }

    @Override
    public void setTutorialViewed() {
        getDataManager().setBooleanValue("add_volunteer_viewed");
    }

    @Override
    public void changeNotificationStatus(NotificationData notif) {
        getMvpView().showLoading();
        // The notification id is sent as a string. This subscription is added to the composite
        // disposable, so it can be disposed together with the others that the disposable holds.
        getCompositeDisposable().add(getDataManager().setNotificationRead(notif.getId().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    getMvpView().hideLoading();
                    Log.d("Success", String.valueOf(response.code()));
                }, (error) -> {
                    getMvpView().hideLoading();
                    error.printStackTrace();
                }));
    }
}
