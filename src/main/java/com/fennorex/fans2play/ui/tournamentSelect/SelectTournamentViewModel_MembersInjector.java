/*
 * Fills the five injected fields of a SelectTournamentViewModel (token, API service, event bus,
 * handler and database helper), each from its own provider held since construction. injectMembers
 * assigns all of them in one pass. The static inject methods assign one field each from a provider
 * given by the caller.
 */
package com.fennorex.fans2play.ui.tournamentSelect;

import android.os.Handler;

import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.model.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SelectTournamentViewModel_MembersInjector implements MembersInjector<SelectTournamentViewModel> {
  private final Provider<String> tokenProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public SelectTournamentViewModel_MembersInjector(
      Provider<String> tokenProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Handler> handlerProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.tokenProvider = tokenProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.handlerProvider = handlerProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static MembersInjector<SelectTournamentViewModel> create(
      Provider<String> tokenProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Handler> handlerProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
      return new SelectTournamentViewModel_MembersInjector(
        tokenProvider, apiServiceProvider, eventBusProvider, handlerProvider, databaseHelperProvider);
  }

  @Override
  public void injectMembers(SelectTournamentViewModel instance) {
    // A null view model is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is read once per injection, so a provider that returns new objects gives each
    // view model its own.
    instance.token = tokenProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.handler = handlerProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
  }

  /**
   * These static setters skip the null check, so a null instance fails on the field assignment.
   */
  public static void injectToken(SelectTournamentViewModel instance, Provider<String> tokenProvider) {
    instance.token = tokenProvider.get();
  }

  public static void injectApiService(SelectTournamentViewModel instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectEventBus(SelectTournamentViewModel instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectHandler(SelectTournamentViewModel instance, Provider<Handler> handlerProvider) {
    instance.handler = handlerProvider.get();
  }

  public static void injectDatabaseHelper(SelectTournamentViewModel instance, Provider<DatabaseHelper> databaseHelperProvider) {
    instance.databaseHelper = databaseHelperProvider.get();
  }
}
