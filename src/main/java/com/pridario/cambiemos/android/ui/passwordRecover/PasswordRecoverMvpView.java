/*
 * Callbacks through which the presenter reports a reset result: success, or failure carrying a
 * server error body.
 */
package com.pridario.cambiemos.android.ui.passwordRecover;

import com.pridario.cambiemos.android.data.network.ApiModels.ErrorResponseBase;
import com.pridario.cambiemos.android.ui.base.MvpView;

interface PasswordRecoverMvpView extends MvpView {

    void resetSuccessful();

    void resetFail(ErrorResponseBase errorBody);
}
