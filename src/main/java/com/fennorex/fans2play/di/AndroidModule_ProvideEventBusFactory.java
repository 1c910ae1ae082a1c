/*
 * Supplies an EventBus by calling AndroidModule.provideEventBus on every get. If the module
 * returns null, get throws NullPointerException rather than returning it.
 */
package com.fennorex.fans2play.di;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideEventBusFactory implements Factory<EventBus> {
  private final AndroidModule module;

  public AndroidModule_ProvideEventBusFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return Preconditions.checkNotNull(
        module.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBus> create(AndroidModule module) {
    return new AndroidModule_ProvideEventBusFactory(module);
  }
}
