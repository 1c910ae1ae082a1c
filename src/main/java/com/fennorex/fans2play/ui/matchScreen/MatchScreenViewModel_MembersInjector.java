/*
 * Fills MatchScreenViewModel's three injected fields, the API service, event bus and database
 * helper, from their providers. injectMembers sets all three and rejects a null instance. The
 * static inject methods each set one field without that check.
 */
package com.fennorex.fans2play.ui.matchScreen;

import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.model.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MatchScreenViewModel_MembersInjector
    implements MembersInjector<MatchScreenViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public MatchScreenViewModel_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static MembersInjector<MatchScreenViewModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new MatchScreenViewModel_MembersInjector(
        apiServiceProvider, eventBusProvider, databaseHelperProvider);
  }

  @Override
  public void injectMembers(MatchScreenViewModel instance) {
    // A null instance throws NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() runs once per injection, so whether view models share these objects
    // depends on the providers.
    instance.apiService = apiServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
  }

  /**
   * Sets only apiService and does no null check, so a null instance fails with a
   * NullPointerException on the assignment.
   */
  public static void injectApiService(
      MatchScreenViewModel instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectEventBus(
      MatchScreenViewModel instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectDatabaseHelper(
      MatchScreenViewModel instance, Provider<DatabaseHelper> databaseHelperProvider) {
    instance.databaseHelper = databaseHelperProvider.get();
  }
}
