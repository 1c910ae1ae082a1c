/*
 * Fills the injected fields of a TournamentLeagueTableViewModel from five providers, one per
 * field: token, API service, event bus, handler and database helper. injectMembers sets all five
 * at once, reading each provider at that moment. Each static inject method sets one field from a
 * provider passed to it. The providers are fixed at construction, so one injector can serve many
 * view models.
 */
package com.fennorex.fans2play.ui.tournamentLeagueTable;

import android.os.Handler;

import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.model.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TournamentLeagueTableViewModel_MembersInjector implements MembersInjector<TournamentLeagueTableViewModel> {
  private final Provider<String> tokenProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public TournamentLeagueTableViewModel_MembersInjector(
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

  public static MembersInjector<TournamentLeagueTableViewModel> create(
      Provider<String> tokenProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Handler> handlerProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
      return new TournamentLeagueTableViewModel_MembersInjector(
        tokenProvider, apiServiceProvider, eventBusProvider, handlerProvider, databaseHelperProvider);
  }

  @Override
  public void injectMembers(TournamentLeagueTableViewModel instance) {
    // A null target is rejected with a NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each injection, so whether two view models share an object depends on how
    // that provider is scoped.
    instance.token = tokenProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.handler = handlerProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
  }

  /**
   * Unlike injectMembers, the single-field setters do no null check, so a null instance fails only
   * when its field is assigned.
   */
  public static void injectToken(TournamentLeagueTableViewModel instance, Provider<String> tokenProvider) {
    instance.token = tokenProvider.get();
  }

  public static void injectApiService(TournamentLeagueTableViewModel instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectEventBus(TournamentLeagueTableViewModel instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectHandler(TournamentLeagueTableViewModel instance, Provider<Handler> handlerProvider) {
    instance.handler = handlerProvider.get();
  }

  public static void injectDatabaseHelper(TournamentLeagueTableViewModel instance, Provider<DatabaseHelper> databaseHelperProvider) {
    instance.databaseHelper = databaseHelperProvider.get();
  }
}
