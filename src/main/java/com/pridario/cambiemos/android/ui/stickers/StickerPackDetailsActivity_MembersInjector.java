/*
 * Sets the presenter field of StickerPackDetailsActivity from a Provider. create wraps the
 * provider, injectMembers gets a presenter from it on each call, and injectPresenter writes that
 * value straight into the package-visible field.
 */
package com.pridario.cambiemos.android.ui.stickers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StickerPackDetailsActivity_MembersInjector implements MembersInjector<StickerPackDetailsActivity> {
    private final Provider<StickerMvpPresenter<StickerMvpView>> presenterProvider;

    public StickerPackDetailsActivity_MembersInjector(Provider<StickerMvpPresenter<StickerMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(StickerPackDetailsActivity instance) {
        // Calls get on every injection, so whether activities share one presenter depends on the
        // provider.
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<StickerPackDetailsActivity> create(Provider<StickerMvpPresenter<StickerMvpView>> presenterProvider) {
        return new StickerPackDetailsActivity_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(StickerPackDetailsActivity instance, StickerMvpPresenter<StickerMvpView> presenter) {
        instance.presenter = presenter;
    }
}
