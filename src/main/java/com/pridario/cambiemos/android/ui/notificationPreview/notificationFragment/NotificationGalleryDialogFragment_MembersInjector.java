/*
 * Sets the fragment's presenter field from a Provider: injectMembers asks the provider for an
 * instance and injectPresenter assigns it after casting from Object. Both create and the
 * constructor only wrap the provider. Each injectMembers call takes a new get from the provider,
 * so whether instances are shared depends on the provider.
 */
package com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationGalleryDialogFragment_MembersInjector
        implements MembersInjector<NotificationGalleryDialogFragment> {
    private final Provider<NovedadMvpPresenter<NovedadMvpView>> presenterProvider;

    public NotificationGalleryDialogFragment_MembersInjector(
            Provider<NovedadMvpPresenter<NovedadMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NotificationGalleryDialogFragment> create(
            Provider<NovedadMvpPresenter<NovedadMvpView>> presenterProvider) {
        return new NotificationGalleryDialogFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(NotificationGalleryDialogFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    @SuppressWarnings("unchecked")
    public static void injectPresenter(
            NotificationGalleryDialogFragment instance,
            Object presenter) {
        instance.presenter = (NovedadMvpPresenter<NovedadMvpView>) presenter;
    }
}
