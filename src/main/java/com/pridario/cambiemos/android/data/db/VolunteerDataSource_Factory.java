/*
 * Builds VolunteerDataSource objects for dependency injection from four DAO providers, one for
 * each constructor parameter. The constructor and create only store the providers, and nothing is
 * resolved until get. get passes the providers to provideInstance, which resolves each one and
 * calls the VolunteerDataSource constructor. newVolunteerDataSource skips providers entirely and
 * takes DAOs that already exist.
 */
package com.pridario.cambiemos.android.data.db;

import com.pridario.cambiemos.android.data.db.dao.ContactDao;
import com.pridario.cambiemos.android.data.db.dao.NotificationDao;
import com.pridario.cambiemos.android.data.db.dao.ProductDao;
import com.pridario.cambiemos.android.data.db.dao.VolunteerDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VolunteerDataSource_Factory implements Factory<VolunteerDataSource> {
  private final Provider<ProductDao> productDaoProvider;

  private final Provider<VolunteerDao> volunteerDaoProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  public VolunteerDataSource_Factory(
      Provider<ProductDao> productDaoProvider,
      Provider<VolunteerDao> volunteerDaoProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    this.productDaoProvider = productDaoProvider;
    this.volunteerDaoProvider = volunteerDaoProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  @Override
  public VolunteerDataSource get() {
    // Every call builds a new VolunteerDataSource, and this factory caches nothing, so any sharing
    // has to come from scoping applied around it.
    return provideInstance(
        productDaoProvider, volunteerDaoProvider, notificationDaoProvider, contactDaoProvider);
  }

  public static VolunteerDataSource provideInstance(
      Provider<ProductDao> productDaoProvider,
      Provider<VolunteerDao> volunteerDaoProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    // Java evaluates these arguments left to right, so the product provider is resolved first and
    // the contact provider last. A provider that throws stops the later ones from being queried at
    // all.
    return new VolunteerDataSource(
        productDaoProvider.get(),
        volunteerDaoProvider.get(),
        notificationDaoProvider.get(),
        contactDaoProvider.get());
  }

  public static VolunteerDataSource_Factory create(
      Provider<ProductDao> productDaoProvider,
      Provider<VolunteerDao> volunteerDaoProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    return new VolunteerDataSource_Factory(
        productDaoProvider, volunteerDaoProvider, notificationDaoProvider, contactDaoProvider);
  }

  public static VolunteerDataSource newVolunteerDataSource(
      ProductDao productDao,
      VolunteerDao volunteerDao,
      NotificationDao notificationDao,
      ContactDao contactDao) {
    // The DAOs pass straight to the constructor here, so no provider is involved and no lookup
    // happens.
    return new VolunteerDataSource(productDao, volunteerDao, notificationDao, contactDao);
  }
}
