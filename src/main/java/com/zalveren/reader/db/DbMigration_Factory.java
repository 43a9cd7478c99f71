/*
 * A dependency-injection factory for DbMigration: it holds one provider for each constructor
 * argument and builds the object from them.
 */
package com.zalveren.reader.db;

import com.zalveren.reader.tools.encrypter.DHKeyAgreement;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbMigration_Factory implements Factory<DbMigration> {
  private final Provider<DbSynchronizeModule> dbSynchronizeModuleProvider;

  private final Provider<DHKeyAgreement> dhKeyAgreementProvider;

  public DbMigration_Factory(
      Provider<DbSynchronizeModule> dbSynchronizeModuleProvider,
      Provider<DHKeyAgreement> dhKeyAgreementProvider) {
    this.dbSynchronizeModuleProvider = dbSynchronizeModuleProvider;
    this.dhKeyAgreementProvider = dhKeyAgreementProvider;
  }

  @Override
  public DbMigration get() {
    // Each call asks both providers for a value and builds a new DbMigration; keeping a single
    // instance is up to whatever holds this factory.
    return newInstance(dbSynchronizeModuleProvider.get(), dhKeyAgreementProvider.get());
  }

  public static DbMigration_Factory create(
      Provider<DbSynchronizeModule> dbSynchronizeModuleProvider,
      Provider<DHKeyAgreement> dhKeyAgreementProvider) {
    return new DbMigration_Factory(dbSynchronizeModuleProvider, dhKeyAgreementProvider);
  }

  /**
   * A static form for when both arguments are already at hand, bypassing the providers.
   */
  public static DbMigration newInstance(
      DbSynchronizeModule dbSynchronizeModule, DHKeyAgreement dhKeyAgreement) {
    return new DbMigration(dbSynchronizeModule, dhKeyAgreement);
  }
}
