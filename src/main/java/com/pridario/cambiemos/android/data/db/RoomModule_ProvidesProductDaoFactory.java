/*
 * Supplies ProductDao objects for dependency injection through RoomModule.providesProductDao, fed
 * with a JoinHelpDatabase taken from a Provider. Nothing is resolved at construction. Each get
 * goes through provideInstance, which fetches the database, and then through
 * proxyProvidesProductDao, which calls the module and checks the result.
 */
package com.pridario.cambiemos.android.data.db;

import com.pridario.cambiemos.android.data.db.dao.ProductDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesProductDaoFactory implements Factory<ProductDao> {
  private final RoomModule module;

  private final Provider<JoinHelpDatabase> joinHelpDatabaseProvider;

  public RoomModule_ProvidesProductDaoFactory(RoomModule module, Provider<JoinHelpDatabase> joinHelpDatabaseProvider) {
    this.module = module;
    this.joinHelpDatabaseProvider = joinHelpDatabaseProvider;
  }

  @Override
  public ProductDao get() {
    return provideInstance(module, joinHelpDatabaseProvider);
  }

  public static ProductDao provideInstance(RoomModule module, Provider<JoinHelpDatabase> joinHelpDatabaseProvider) {
    return proxyProvidesProductDao(module, joinHelpDatabaseProvider.get());
  }

  public static RoomModule_ProvidesProductDaoFactory create(RoomModule module, Provider<JoinHelpDatabase> joinHelpDatabaseProvider) {
    return new RoomModule_ProvidesProductDaoFactory(module, joinHelpDatabaseProvider);
  }

  public static ProductDao proxyProvidesProductDao(RoomModule instance, JoinHelpDatabase joinHelpDatabase) {
    // A null from the module method becomes a NullPointerException carrying this message, instead
    // of a null ProductDao reaching the class that asked for it.
    return Preconditions.checkNotNull(instance.providesProductDao(joinHelpDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
