/*
 * Dagger factory for the DatabaseHelper binding. Each get() takes a Context from its provider,
 * calls AndroidModule.provideDatabaseHelper, and rejects a null result with checkNotNull. The
 * factory itself caches nothing; the @Singleton scope on the module method is applied by the
 * component around it.
 */
package com.fennorex.fans2play.di;

import android.content.Context;

import com.fennorex.fans2play.model.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideDatabaseHelperFactory
    implements Factory<DatabaseHelper> {
  private final AndroidModule module;

  private final Provider<Context> ctxProvider;

  public AndroidModule_ProvideDatabaseHelperFactory(
      AndroidModule module, Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public DatabaseHelper get() {
    return Preconditions.checkNotNull(
        module.provideDatabaseHelper(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DatabaseHelper> create(
      AndroidModule module, Provider<Context> ctxProvider) {
    return new AndroidModule_ProvideDatabaseHelperFactory(module, ctxProvider);
  }
}
