/*
 * Assigns MatchListViewModel's five injected fields, each from its own Provider. injectMembers
 * sets all five at once and rejects a null target with NullPointerException, while each static
 * inject method sets a single field. Provider.get() runs at injection time, so what a field
 * receives depends on that provider's scope, such as a fresh object per call or one shared object.
 */
package com.fennorex.fans2play.ui.matchList;

import android.os.Handler;

import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.model.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MatchListViewModel_MembersInjector implements MembersInjector<MatchListViewModel> {
  private final Provider<String> tokenProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<Handler> handlerProvider;

  public MatchListViewModel_MembersInjector(
      Provider<String> tokenProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<Handler> handlerProvider) {
    this.tokenProvider = tokenProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<MatchListViewModel> create(
      Provider<String> tokenProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<Handler> handlerProvider) {
    return new MatchListViewModel_MembersInjector(
        tokenProvider, apiServiceProvider, eventBusProvider, databaseHelperProvider, handlerProvider);
  }

  @Override
  public void injectMembers(MatchListViewModel instance) {
    // Fails fast with a clear message instead of a bare NullPointerException at the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is written on its own, so the order does not matter. The fields are
    // package-private in MatchListViewModel, so this class must stay in the same package.
    instance.token = tokenProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
    instance.handler = handlerProvider.get();
  }

  /**
   * Sets only token and leaves the other fields as they were. The other static inject methods
   * follow the same pattern for their field.
   */
  public static void injectToken(
      MatchListViewModel instance, Provider<String> tokenProvider) {
    instance.token = tokenProvider.get();
  }

  public static void injectApiService(
      MatchListViewModel instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectEventBus(
      MatchListViewModel instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectDatabaseHelper(
      MatchListViewModel instance, Provider<DatabaseHelper> databaseHelperProvider) {
    instance.databaseHelper = databaseHelperProvider.get();
  }

  public static void injectHandler(
      MatchListViewModel instance, Provider<Handler> handlerProvider) {
    instance.handler = handlerProvider.get();
  }
}
