/*
 * Dagger factory for the ContactRepository binding. It holds the module and one provider per DAO,
 * and on each get() resolves all four DAOs and passes them to RoomModule.contactRepository. The
 * static create and provideInstance methods build the factory or an instance without an existing
 * factory, and proxyContactRepository rejects a null result.
 */
package com.pridario.cambiemos.android.data.db;

import com.pridario.cambiemos.android.data.db.dao.ContactDao;
import com.pridario.cambiemos.android.data.db.dao.NotificationDao;
import com.pridario.cambiemos.android.data.db.dao.ProductDao;
import com.pridario.cambiemos.android.data.db.dao.VolunteerDao;
import com.pridario.cambiemos.android.data.db.repository.ContactRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ContactRepositoryFactory implements Factory<ContactRepository> {
  private final RoomModule module;

  private final Provider<ProductDao> productDaoProvider;

  private final Provider<VolunteerDao> volunteerDaoProvider;

  private final Provider<NotificationDao> notificationDaoProvider;

  private final Provider<ContactDao> contactDaoProvider;

  /**
   * Stores the providers without resolving them, so no DAO is fetched until get() runs.
   */
  public RoomModule_ContactRepositoryFactory(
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
   * Keeps no instance of its own; every call resolves the providers and asks the module again, so
   * any sharing of one repository comes from scoping applied around this factory.
   */
  @Override
  public ContactRepository get() {
    return provideInstance(
        module,
        productDaoProvider,
        volunteerDaoProvider,
        notificationDaoProvider,
        contactDaoProvider);
  }

  /**
   * Resolves each provider in parameter order, product first and contact last, before calling the
   * module.
   */
  public static ContactRepository provideInstance(
      RoomModule module,
      Provider<ProductDao> productDaoProvider,
      Provider<VolunteerDao> volunteerDaoProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    return proxyContactRepository(
        module,
        productDaoProvider.get(),
        volunteerDaoProvider.get(),
        notificationDaoProvider.get(),
        contactDaoProvider.get());
  }

  public static RoomModule_ContactRepositoryFactory create(
      RoomModule module,
      Provider<ProductDao> productDaoProvider,
      Provider<VolunteerDao> volunteerDaoProvider,
      Provider<NotificationDao> notificationDaoProvider,
      Provider<ContactDao> contactDaoProvider) {
    return new RoomModule_ContactRepositoryFactory(
        module,
        productDaoProvider,
        volunteerDaoProvider,
        notificationDaoProvider,
        contactDaoProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null, because
   * the binding is not marked nullable.
   */
  public static ContactRepository proxyContactRepository(
      RoomModule instance,
      ProductDao productDao,
      VolunteerDao volunteerDao,
      NotificationDao notificationDao,
      ContactDao contactDao) {
    return Preconditions.checkNotNull(
        instance.contactRepository(productDao, volunteerDao, notificationDao, contactDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
