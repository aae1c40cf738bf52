/*
 * Returns the profile presenter as its interface type. get pulls a ProfilePresenter from
 * presenterProvider and passes it through the module's provideProfileMvpPresenter, which returns
 * that object typed as ProfileMvpPresenter. create, provideInstance and the proxy method expose
 * the same steps statically.
 */
package com.pridario.cambiemos.android.ui.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileActivityModule_ProvideProfileMvpPresenterFactory implements Factory<ProfileMvpPresenter<ProfileMvpView>> {
  private final ProfileActivityModule module;

  private final Provider<ProfilePresenter<ProfileMvpView>> presenterProvider;

  public ProfileActivityModule_ProvideProfileMvpPresenterFactory(
      ProfileActivityModule module,
      Provider<ProfilePresenter<ProfileMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProfileMvpPresenter<ProfileMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static ProfileMvpPresenter<ProfileMvpView> provideInstance(
      ProfileActivityModule module,
      Provider<ProfilePresenter<ProfileMvpView>> presenterProvider) {
    // presenterProvider.get() runs on every call, so whether calls share a presenter depends on
    // that provider.
    return proxyProvideProfileMvpPresenter(module, presenterProvider.get());
  }

  public static ProfileActivityModule_ProvideProfileMvpPresenterFactory create(
      ProfileActivityModule module,
      Provider<ProfilePresenter<ProfileMvpView>> presenterProvider) {
    return new ProfileActivityModule_ProvideProfileMvpPresenterFactory(module, presenterProvider);
  }

  public static ProfileMvpPresenter<ProfileMvpView> proxyProvideProfileMvpPresenter(
      ProfileActivityModule instance, ProfilePresenter<ProfileMvpView> presenter) {
    // A null from the module method fails here with this message, instead of being injected.
    return Preconditions.checkNotNull(instance.provideProfileMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
