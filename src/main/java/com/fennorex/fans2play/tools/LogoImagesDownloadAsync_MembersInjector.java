/*
 * Injects the event bus and application context into a LogoImagesDownloadAsync from two providers.
 * injectMembers sets both in order, while injectEventBus and injectContext each set a single field
 * for callers that need only one.
 */
package com.fennorex.fans2play.tools;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LogoImagesDownloadAsync_MembersInjector implements MembersInjector<LogoImagesDownloadAsync> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Context> contextProvider;

  public LogoImagesDownloadAsync_MembersInjector(Provider<EventBus> eventBusProvider, Provider<Context> contextProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(LogoImagesDownloadAsync instance) {  
    // Rejects a null task with a NullPointerException before touching either provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether tasks share an EventBus follows the
    // provider's binding.
    instance.eventBus = eventBusProvider.get();
    instance.context = contextProvider.get();
  }

  public static MembersInjector<LogoImagesDownloadAsync> create(Provider<EventBus> eventBusProvider, Provider<Context> contextProvider) {  
    return new LogoImagesDownloadAsync_MembersInjector(eventBusProvider, contextProvider);
  }

  public static void injectEventBus(LogoImagesDownloadAsync instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectContext(LogoImagesDownloadAsync instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
