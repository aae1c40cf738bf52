/*
 * View contract for step one; it adds nothing to MvpView.
 */
package com.pridario.cambiemos.android.ui.register;

import com.pridario.cambiemos.android.ui.base.MvpView;

interface RegisterStepOneMvpView extends MvpView {

}
