package com.pridario.cambiemos.android.ui.base;

import com.pridario.cambiemos.android.data.network.ApiModels.ErrorResponseBase;
import com.pridario.cambiemos.android.data.network.ApiModels.LoginResponse;

import retrofit2.Response;

/**
 * A screen that can sign the user in again beside its own work.
 */
public interface GenericLoginMvpView extends MvpView {

    void LoginFail(ErrorResponseBase errorResponse);

    void LoginSuccess(Response<LoginResponse> response);
}
