/*
 * Binds NovedadMvpPresenter to NovedadPresenter, so asking for the interface yields the
 * constructor-injected presenter.
 */
package com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class NovedadActivityModule {
  @Provides
  NovedadMvpPresenter<NovedadMvpView> provideNovedadMvpPresenter(
      NovedadPresenter<NovedadMvpView> presenter) {
    return presenter;
  }
}
