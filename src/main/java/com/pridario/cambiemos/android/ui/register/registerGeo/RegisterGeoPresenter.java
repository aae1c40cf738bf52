/*
 * Answers the geo step's territory searches by passing them to the data manager.
 */
package com.pridario.cambiemos.android.ui.register.registerGeo;

import com.pridario.cambiemos.android.data.DataManager;
import com.pridario.cambiemos.android.data.enums.TerritoryType;
import com.pridario.cambiemos.android.data.network.ApiModels.ApiResponseType;
import com.pridario.cambiemos.android.data.network.ApiModels.Territories;
import com.pridario.cambiemos.android.ui.base.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class RegisterGeoPresenter<T extends RegisterGeoMvpView> extends BasePresenter<T> implements RegisterGeoMvpPresenter<T> {

    /**
     * Both dependencies go straight to BasePresenter, which getDataManager reads from.
     */
    @Inject
    public RegisterGeoPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);

    }


    @Override
    public Observable<Response<ApiResponseType<Territories>>> getTerritories(TerritoryType territoryType, int state, String query) {
        // The request is subscribed on the io scheduler and delivers its response on the main
        // thread.
        return getDataManager().territories(territoryType,state,query).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
