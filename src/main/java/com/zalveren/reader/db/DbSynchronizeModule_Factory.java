/*
 * Provides a Dagger factory for DbSynchronizeModule. Each get() pulls a fresh Context and
 * KonoUserManager from the two stored providers and constructs a new module, so every call yields
 * a separate instance.
 */
package com.zalveren.reader.db;

import android.content.Context;

import com.zalveren.reader.api.KonoUserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbSynchronizeModule_Factory implements Factory<DbSynchronizeModule> {
  private final Provider<Context> contextProvider;

  private final Provider<KonoUserManager> konoUserManagerProvider;

  public DbSynchronizeModule_Factory(
      Provider<Context> contextProvider, Provider<KonoUserManager> konoUserManagerProvider) {
    this.contextProvider = contextProvider;
    this.konoUserManagerProvider = konoUserManagerProvider;
  }

  @Override
  public DbSynchronizeModule get() {
    return new DbSynchronizeModule(contextProvider.get(), konoUserManagerProvider.get());
  }

  /**
   * Wraps the two providers without resolving them; nothing is fetched until get() is called.
   */
  public static DbSynchronizeModule_Factory create(
      Provider<Context> contextProvider, Provider<KonoUserManager> konoUserManagerProvider) {
    return new DbSynchronizeModule_Factory(contextProvider, konoUserManagerProvider);
  }

  /**
   * Builds the module directly from ready values, bypassing the providers.
   */
  public static DbSynchronizeModule newInstance(Context context, KonoUserManager konoUserManager) {
    return new DbSynchronizeModule(context, konoUserManager);
  }
}
