/*
 * Supplies VolunteerDao objects for dependency injection by handing a JoinHelpDatabase to
 * RoomModule.providesVolunteerDao. The factory stores its module and database provider unresolved.
 * Each get passes through provideInstance, which obtains the database, and then
 * proxyProvidesVolunteerDao, which calls the module and rejects a null DAO.
 */
package com.pridario.cambiemos.android.data.db;

import com.pridario.cambiemos.android.data.db.dao.VolunteerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomModule_ProvidesVolunteerDaoFactory implements Factory<VolunteerDao> {
  private final RoomModule module;

  private final Provider<JoinHelpDatabase> joinHelpDatabaseProvider;

  public RoomModule_ProvidesVolunteerDaoFactory(
      RoomModule module, Provider<JoinHelpDatabase> joinHelpDatabaseProvider) {
    this.module = module;
    this.joinHelpDatabaseProvider = joinHelpDatabaseProvider;
  }

  @Override
  public VolunteerDao get() {
    return provideInstance(module, joinHelpDatabaseProvider);
  }

  public static VolunteerDao provideInstance(
      RoomModule module, Provider<JoinHelpDatabase> joinHelpDatabaseProvider) {
    // The database is fetched on every request, so this factory itself caches no DAO; any reuse
    // comes from how the database and this factory are bound.
    return proxyProvidesVolunteerDao(module, joinHelpDatabaseProvider.get());
  }

  public static RoomModule_ProvidesVolunteerDaoFactory create(
      RoomModule module, Provider<JoinHelpDatabase> joinHelpDatabaseProvider) {
    return new RoomModule_ProvidesVolunteerDaoFactory(module, joinHelpDatabaseProvider);
  }

  public static VolunteerDao proxyProvidesVolunteerDao(
      RoomModule instance, JoinHelpDatabase joinHelpDatabase) {
    return Preconditions.checkNotNull(
        instance.providesVolunteerDao(joinHelpDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
