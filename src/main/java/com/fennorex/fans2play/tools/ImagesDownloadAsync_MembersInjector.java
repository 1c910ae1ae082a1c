/*
 * Sets the event bus and application context on an ImagesDownloadAsync from two providers.
 * injectMembers fills both fields at once, while the static helpers fill one field each; create
 * just wraps the two providers.
 */
package com.fennorex.fans2play.tools;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ImagesDownloadAsync_MembersInjector implements MembersInjector<ImagesDownloadAsync> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Context> contextProvider;

  public ImagesDownloadAsync_MembersInjector(Provider<EventBus> eventBusProvider, Provider<Context> contextProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(ImagesDownloadAsync instance) {  
    // A null target fails at once, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried on every injection, so whether tasks share one EventBus depends on how
    // that provider is bound.
    instance.eventBus = eventBusProvider.get();
    instance.context = contextProvider.get();
  }

  public static MembersInjector<ImagesDownloadAsync> create(Provider<EventBus> eventBusProvider, Provider<Context> contextProvider) {  
    return new ImagesDownloadAsync_MembersInjector(eventBusProvider, contextProvider);
  }

  public static void injectEventBus(ImagesDownloadAsync instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectContext(ImagesDownloadAsync instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
