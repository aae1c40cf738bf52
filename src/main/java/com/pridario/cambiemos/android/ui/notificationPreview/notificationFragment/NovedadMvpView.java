/*
 * View contract adding the callback run when a share record succeeds.
 */
package com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment;

import com.pridario.cambiemos.android.ui.base.MvpView;

interface NovedadMvpView extends MvpView {
  void shareSuccess();
}
