/*
 * Sets the four injected fields of StatsScreenViewModel, which are token, apiService, eventBus and
 * databaseHelper, from providers stored at construction. injectMembers fills all four in one pass,
 * while each static inject method fills one field from a provider passed in. Values are fetched
 * only when injection runs, never when the injector is built.
 */
package com.fennorex.fans2play.ui.statsScreen;

import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.model.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class StatsScreenViewModel_MembersInjector
    implements MembersInjector<StatsScreenViewModel> {
  private final Provider<String> tokenProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public StatsScreenViewModel_MembersInjector(
      Provider<String> tokenProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.tokenProvider = tokenProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static MembersInjector<StatsScreenViewModel> create(
      Provider<String> tokenProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new StatsScreenViewModel_MembersInjector(
        tokenProvider, apiServiceProvider, eventBusProvider, databaseHelperProvider);
  }

  @Override
  public void injectMembers(StatsScreenViewModel instance) {
    // A null target fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider may return null, which the view model's Nullable field allows; no check is made
    // here.
    instance.token = tokenProvider.get();
    instance.apiService = apiServiceProvider.get();
    // This must be set before the view model's onCreate, which registers with the bus straight
    // away.
    instance.eventBus = eventBusProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
  }

  /**
   * Calls get on the given provider on every use, so an unscoped provider may hand out a new value
   * each time.
   */
  public static void injectToken(StatsScreenViewModel instance, Provider<String> tokenProvider) {
    instance.token = tokenProvider.get();
  }

  public static void injectApiService(
      StatsScreenViewModel instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectEventBus(
      StatsScreenViewModel instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectDatabaseHelper(
      StatsScreenViewModel instance, Provider<DatabaseHelper> databaseHelperProvider) {
    instance.databaseHelper = databaseHelperProvider.get();
  }
}
