/*
 * Lets the injection framework build ContactViewModelFactory objects. get and provideInstance ask
 * the map provider for its map on each call and wrap it in a new factory. create wraps a map
 * provider, and newContactViewModelFactory builds a factory directly from a ready map.
 */
package com.pridario.cambiemos.android.ui.contactList;

import android.arch.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ContactViewModelFactory_Factory implements Factory<ContactViewModelFactory> {

  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ContactViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ContactViewModelFactory get() {
    return provideInstance(creatorsProvider);
  }

  public static ContactViewModelFactory provideInstance(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    // The map provider is asked once for each factory built, so every factory gets whatever map
    // the provider returns at that moment.
    return new ContactViewModelFactory(creatorsProvider.get());
  }

  public static ContactViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ContactViewModelFactory_Factory(creatorsProvider);
  }

  public static ContactViewModelFactory newContactViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new ContactViewModelFactory(creators);
  }
}
