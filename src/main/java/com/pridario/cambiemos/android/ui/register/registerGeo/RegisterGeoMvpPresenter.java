/*
 * Declares the territory search that the geo step's presenter offers its view.
 */
package com.pridario.cambiemos.android.ui.register.registerGeo;

import com.pridario.cambiemos.android.data.enums.TerritoryType;
import com.pridario.cambiemos.android.data.network.ApiModels.ApiResponseType;
import com.pridario.cambiemos.android.data.network.ApiModels.Territories;
import com.pridario.cambiemos.android.ui.base.MvpPresenter;

import io.reactivex.Observable;

import retrofit2.Response;

public interface RegisterGeoMvpPresenter<T extends RegisterGeoMvpView> extends MvpPresenter<T> {
    /**
     * state is the parent to search within: the activity passes 1 for states and the picked
     * state's id for cities. query is the typed text.
     */
    Observable<Response<ApiResponseType<Territories>>> getTerritories(TerritoryType territoryType, int state, String query);
}
