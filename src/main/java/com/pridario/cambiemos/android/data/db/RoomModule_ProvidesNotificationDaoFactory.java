/*
 * Supplies NotificationDao objects for dependency injection by passing a JoinHelpDatabase to
 * RoomModule.providesNotificationDao. Construction and create only keep the module and the
 * database provider. Each get resolves the database and then calls the module through
 * provideInstance and proxyProvidesNotificationDao, in that order.
 */
package com.pridario.cambiemos.android.data.db;

import com.pridario.cambiemos.android.data.db.dao.NotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesNotificationDaoFactory implements Factory<NotificationDao> {
  private final RoomModule module;

  private final Provider<JoinHelpDatabase> joinHelpDatabaseProvider;

  public RoomModule_ProvidesNotificationDaoFactory(
      RoomModule module, Provider<JoinHelpDatabase> joinHelpDatabaseProvider) {
    this.module = module;
    this.joinHelpDatabaseProvider = joinHelpDatabaseProvider;
  }

  @Override
  public NotificationDao get() {
    return provideInstance(module, joinHelpDatabaseProvider);
  }

  public static NotificationDao provideInstance(
      RoomModule module, Provider<JoinHelpDatabase> joinHelpDatabaseProvider) {
    // Resolving the database here rather than in the constructor lets this factory exist before
    // any database does.
    return proxyProvidesNotificationDao(module, joinHelpDatabaseProvider.get());
  }

  public static RoomModule_ProvidesNotificationDaoFactory create(
      RoomModule module, Provider<JoinHelpDatabase> joinHelpDatabaseProvider) {
    return new RoomModule_ProvidesNotificationDaoFactory(module, joinHelpDatabaseProvider);
  }

  public static NotificationDao proxyProvidesNotificationDao(
      RoomModule instance, JoinHelpDatabase joinHelpDatabase) {
    // If providesNotificationDao returns null, checkNotNull throws NullPointerException with this
    // message, so get never hands out a null DAO.
    return Preconditions.checkNotNull(
        instance.providesNotificationDao(joinHelpDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
