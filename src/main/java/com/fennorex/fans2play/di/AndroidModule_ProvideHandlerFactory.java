/*
 * Dagger factory for the Handler binding. Each get() calls provideHandler again, so every call
 * yields a new Handler, and checkNotNull guards against null.
 */
package com.fennorex.fans2play.di;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideHandlerFactory implements Factory<Handler> {
  private final AndroidModule module;

  public AndroidModule_ProvideHandlerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return Preconditions.checkNotNull(
        module.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Handler> create(AndroidModule module) {
    return new AndroidModule_ProvideHandlerFactory(module);
  }
}
