/*
 * Sets the activity's package-visible presenter field from a provider each time injectMembers
 * runs, with one provider call for each injection.
 */
package com.pridario.cambiemos.android.ui.sendContent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendContentTextActivity_MembersInjector
    implements MembersInjector<SendContentTextActivity> {
  private final Provider<SendContentTextMvpPresenter<SendContentTextMvpView>> presenterProvider;

  public SendContentTextActivity_MembersInjector(
      Provider<SendContentTextMvpPresenter<SendContentTextMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendContentTextActivity> create(
      Provider<SendContentTextMvpPresenter<SendContentTextMvpView>> presenterProvider) {
    return new SendContentTextActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendContentTextActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SendContentTextActivity instance,
      Object presenter) {
    // The parameter is typed Object and cast back, so any value of the wrong type fails here with
    // a ClassCastException.
    instance.presenter = (SendContentTextMvpPresenter<SendContentTextMvpView>) presenter;
  }
}
