/*
 * Dagger factory for the @Named token String. It has no caching, so each get() reads a Context
 * from its provider and calls provideToken again, which picks up the current stored value. A null
 * token would be rejected by checkNotNull.
 */
package com.fennorex.fans2play.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideTokenFactory implements Factory<String> {
  private final AndroidModule module;

  private final Provider<Context> ctxProvider;

  public AndroidModule_ProvideTokenFactory(AndroidModule module, Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.provideToken(ctxProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AndroidModule module, Provider<Context> ctxProvider) {
    return new AndroidModule_ProvideTokenFactory(module, ctxProvider);
  }
}
