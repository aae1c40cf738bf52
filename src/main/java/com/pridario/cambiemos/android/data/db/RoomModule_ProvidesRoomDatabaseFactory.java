/*
 * Supplies the JoinHelpDatabase by calling RoomModule.providesRoomDatabase, which takes no inputs.
 * Unlike the DAO factories beside it, this one therefore holds only the module. get,
 * provideInstance and proxyProvidesRoomDatabase form one chain, and the last throws
 * NullPointerException if the module returns null.
 */
package com.pridario.cambiemos.android.data.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvidesRoomDatabaseFactory implements Factory<JoinHelpDatabase> {
  private final RoomModule module;

  public RoomModule_ProvidesRoomDatabaseFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public JoinHelpDatabase get() {
    return provideInstance(module);
  }

  public static JoinHelpDatabase provideInstance(RoomModule module) {
    return proxyProvidesRoomDatabase(module);
  }

  public static RoomModule_ProvidesRoomDatabaseFactory create(RoomModule module) {
    return new RoomModule_ProvidesRoomDatabaseFactory(module);
  }

  public static JoinHelpDatabase proxyProvidesRoomDatabase(RoomModule instance) {
    return Preconditions.checkNotNull(instance.providesRoomDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
