/*
 * Marker view contract for the geo step; it adds nothing to MvpView.
 */
package com.pridario.cambiemos.android.ui.register.registerGeo;

import com.pridario.cambiemos.android.ui.base.MvpView;

public interface RegisterGeoMvpView extends MvpView {
}
