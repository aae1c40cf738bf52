/*
 * Supplies ContactDao objects for dependency injection by asking RoomModule.providesContactDao for
 * one. The DAO is built from a JoinHelpDatabase that is taken from a Provider only when a DAO is
 * requested, not when the factory is built. The constructor and create just store the module and
 * the provider. get, provideInstance and proxyProvidesContactDao form one chain, and the last link
 * rejects a null result.
 */
package com.pridario.cambiemos.android.data.db;

import com.pridario.cambiemos.android.data.db.dao.ContactDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesContactDaoFactory implements Factory<ContactDao> {
  private final RoomModule module;

  private final Provider<JoinHelpDatabase> joinHelpDatabaseProvider;

  public RoomModule_ProvidesContactDaoFactory(
      RoomModule module, Provider<JoinHelpDatabase> joinHelpDatabaseProvider) {
    this.module = module;
    this.joinHelpDatabaseProvider = joinHelpDatabaseProvider;
  }

  @Override
  public ContactDao get() {
    return provideInstance(module, joinHelpDatabaseProvider);
  }

  public static ContactDao provideInstance(
      RoomModule module, Provider<JoinHelpDatabase> joinHelpDatabaseProvider) {
    // The database provider is queried again on each call, so whether successive DAOs share one
    // database depends on how that provider is bound.
    return proxyProvidesContactDao(module, joinHelpDatabaseProvider.get());
  }

  public static RoomModule_ProvidesContactDaoFactory create(
      RoomModule module, Provider<JoinHelpDatabase> joinHelpDatabaseProvider) {
    return new RoomModule_ProvidesContactDaoFactory(module, joinHelpDatabaseProvider);
  }

  public static ContactDao proxyProvidesContactDao(
      RoomModule instance, JoinHelpDatabase joinHelpDatabase) {
    return Preconditions.checkNotNull(
        instance.providesContactDao(joinHelpDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
