/*
 * Dagger factory for the VolunteerRepository binding that RoomModule.productRepository provides;
 * the class takes its name from that method, not from the returned type. It holds the module and
 * one provider per DAO, and on each get() resolves all four DAOs and passes them to the module
 * method. The static create and provideInstance methods build the factory or an instance directly,
 * and proxyProductRepository rejects a null result.
 */
package com.pridario.cambiemos.android.data.db;

import com.pridario.cambiemos.android.data.db.dao.ContactDao;
import com.pridario.cambiemos.android.data.db.dao.NotificationDao;
import com.pridario.cambiemos.android.data.db.dao.ProductDao;
import com.pridario.cambiemos.android.data.db.dao.VolunteerDao;
import com.pridario.cambiemos.android.data.db.repository.VolunteerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProductRepositoryFactory
    implements Factory<VolunteerRepository> {
  private final RoomModule module;

  private final Provider<ProductDao> productDaoProvider;

  private final Provider<VolunteerDao> volunteerDaoProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  /**
   * Stores the providers unresolved; DAOs are fetched only when get() is called.
   */
  public RoomModule_ProductRepositoryFactory(
      RoomModule module,
      Provider<ProductDao> productDaoProvider,
      Provider<VolunteerDao> volunteerDaoProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    this.module = module;
    this.productDaoProvider = productDaoProvider;
    this.volunteerDaoProvider = volunteerDaoProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  /**
   * Builds a fresh result on every call through the module method; this class caches nothing.
   */
  @Override
  public VolunteerRepository get() {
    return provideInstance(
        module,
        productDaoProvider,
        volunteerDaoProvider,
        notificationDaoProvider,
        contactDaoProvider);
  }

  /**
   * Resolves the four providers in parameter order and hands the DAOs to proxyProductRepository.
   */
  public static VolunteerRepository provideInstance(
      RoomModule module,
      Provider<ProductDao> productDaoProvider,
      Provider<VolunteerDao> volunteerDaoProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    return proxyProductRepository(
        module,
        productDaoProvider.get(),
        volunteerDaoProvider.get(),
        notificationDaoProvider.get(),
        contactDaoProvider.get());
  }

  public static RoomModule_ProductRepositoryFactory create(
      RoomModule module,
      Provider<ProductDao> productDaoProvider,
      Provider<VolunteerDao> volunteerDaoProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    return new RoomModule_ProductRepositoryFactory(
        module,
        productDaoProvider,
        volunteerDaoProvider,
        notificationDaoProvider,
        contactDaoProvider);
  }

  /**
   * Throws NullPointerException with the given message if productRepository returns null, since
   * the binding is not marked nullable.
   */
  public static VolunteerRepository proxyProductRepository(
      RoomModule instance,
      ProductDao productDao,
      VolunteerDao volunteerDao,
      NotificationDao notificationDao,
      ContactDao contactDao) {
    return Preconditions.checkNotNull(
        instance.productRepository(productDao, volunteerDao, notificationDao, contactDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
