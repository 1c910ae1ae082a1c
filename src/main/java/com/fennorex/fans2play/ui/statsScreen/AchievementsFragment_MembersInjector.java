/*
 * Dagger members injector that fills the fragment's databaseHelper, eventBus and apiService fields
 * from three providers. Each injectMembers call asks each provider once. create is a static
 * factory taking the same three providers as the constructor.
 */
package com.fennorex.fans2play.ui.statsScreen;

import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.model.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AchievementsFragment_MembersInjector
    implements MembersInjector<AchievementsFragment> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ApiService> apiServiceProvider;

  public AchievementsFragment_MembersInjector(
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ApiService> apiServiceProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.eventBusProvider = eventBusProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<AchievementsFragment> create(
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ApiService> apiServiceProvider) {
    return new AchievementsFragment_MembersInjector(
        databaseHelperProvider, eventBusProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(AchievementsFragment instance) {
    if (instance == null) {
      // A null instance is rejected before any provider is queried, so no provider work happens
      // for a failed call.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried on every injection, so whether fragments share one object or each
    // get a new one depends on how each provider is scoped.
    instance.databaseHelper = databaseHelperProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.apiService = apiServiceProvider.get();
  }
}
