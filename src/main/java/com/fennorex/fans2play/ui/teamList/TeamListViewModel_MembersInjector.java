/*
 * Fills the injected fields of a TeamListViewModel from three providers. injectMembers sets all
 * three at once, and the static helpers set one field each. Every call asks its provider anew, so
 * what is shared between instances depends on how each provider is scoped.
 */
package com.fennorex.fans2play.ui.teamList;

import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.model.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TeamListViewModel_MembersInjector
    implements MembersInjector<TeamListViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Only the providers are kept, not their values; nothing is fetched until injection.
   */
  public TeamListViewModel_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static MembersInjector<TeamListViewModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new TeamListViewModel_MembersInjector(
        apiServiceProvider, eventBusProvider, databaseHelperProvider);
  }

  @Override
  public void injectMembers(TeamListViewModel instance) {
    // A null target fails at once with a message, before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
  }

  /**
   * Unlike injectMembers, the static helpers have no null check, so a null instance fails with a
   * plain NullPointerException on the write.
   */
  public static void injectApiService(
      TeamListViewModel instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectEventBus(
      TeamListViewModel instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectDatabaseHelper(
      TeamListViewModel instance, Provider<DatabaseHelper> databaseHelperProvider) {
    instance.databaseHelper = databaseHelperProvider.get();
  }
}
