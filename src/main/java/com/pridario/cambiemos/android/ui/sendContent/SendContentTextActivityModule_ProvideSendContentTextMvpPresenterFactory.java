/*
 * Dagger factory for the module's presenter binding. get() takes a SendContentTextPresenter from
 * the provider and passes it through the module method. The static helpers create the factory,
 * build an instance from providers, or call the module method directly. The proxy method rejects a
 * null return with the message shown, because the binding is not marked Nullable.
 */
package com.pridario.cambiemos.android.ui.sendContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SendContentTextActivityModule_ProvideSendContentTextMvpPresenterFactory
    implements Factory<SendContentTextMvpPresenter<SendContentTextMvpView>> {
  private final SendContentTextActivityModule module;

  private final Provider<SendContentTextPresenter<SendContentTextMvpView>> presenterProvider;

  public SendContentTextActivityModule_ProvideSendContentTextMvpPresenterFactory(
      SendContentTextActivityModule module,
      Provider<SendContentTextPresenter<SendContentTextMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SendContentTextMvpPresenter<SendContentTextMvpView> get() {
    // Calls presenterProvider.get() on every get(); whether that returns a new presenter depends
    // on the provider.
    return provideInstance(module, presenterProvider);
  }

  public static SendContentTextMvpPresenter<SendContentTextMvpView> provideInstance(
      SendContentTextActivityModule module,
      Provider<SendContentTextPresenter<SendContentTextMvpView>> presenterProvider) {
    return proxyProvideSendContentTextMvpPresenter(module, presenterProvider.get());
  }

  public static SendContentTextActivityModule_ProvideSendContentTextMvpPresenterFactory create(
      SendContentTextActivityModule module,
      Provider<SendContentTextPresenter<SendContentTextMvpView>> presenterProvider) {
    return new SendContentTextActivityModule_ProvideSendContentTextMvpPresenterFactory(
        module, presenterProvider);
  }

  public static SendContentTextMvpPresenter<SendContentTextMvpView>
      proxyProvideSendContentTextMvpPresenter(
          SendContentTextActivityModule instance,
          SendContentTextPresenter<SendContentTextMvpView> presenter) {
    // checkNotNull returns the value unchanged when it is non-null and throws otherwise.
    return Preconditions.checkNotNull(
        instance.provideSendContentTextMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
