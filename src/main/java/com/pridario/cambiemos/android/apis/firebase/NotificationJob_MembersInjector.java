/*
 * Sets NotificationJob's Retrofit field. injectMembers gets a Retrofit from its provider, and the
 * static injectRetrofit assigns it to the package-visible field.
 */
package com.pridario.cambiemos.android.apis.firebase;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationJob_MembersInjector implements MembersInjector<NotificationJob> {
  private final Provider<Retrofit> retrofitProvider;

  public NotificationJob_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MembersInjector<NotificationJob> create(Provider<Retrofit> retrofitProvider) {
    return new NotificationJob_MembersInjector(retrofitProvider);
  }

  @Override
  public void injectMembers(NotificationJob instance) {
    // Each injected job gets whatever Retrofit the provider returns at that moment.
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static void injectRetrofit(NotificationJob instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
