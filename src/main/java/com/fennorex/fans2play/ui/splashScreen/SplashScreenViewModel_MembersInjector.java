/*
 * Fills the six @Inject fields of SplashScreenViewModel, each from its own Provider supplied at
 * construction. injectMembers checks for null, then assigns apiService, tokenManager, eventBus,
 * applicationContext, handler and databaseHelper in that order. Each static inject method sets one
 * field, without the null check. eventBus and tokenManager must be set before the view model's
 * onCreate, which uses both at once.
 */
package com.fennorex.fans2play.ui.splashScreen;

import android.content.Context;
import android.os.Handler;

import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.managers.TokenManager;
import com.fennorex.fans2play.model.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SplashScreenViewModel_MembersInjector implements MembersInjector<SplashScreenViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> applicationContextProvider;

  /**
   * Provides the Handler on which the view model posts its delayed navigation and retry runnables;
   * onDestroy clears its callbacks.
   */
  private final Provider<Handler> handlerProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers or a static
   * injector runs.
   */
  public SplashScreenViewModel_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Context> applicationContextProvider,
      Provider<Handler> handlerProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.handlerProvider = handlerProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static MembersInjector<SplashScreenViewModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Context> applicationContextProvider,
      Provider<Handler> handlerProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new SplashScreenViewModel_MembersInjector(
        apiServiceProvider,
        tokenManagerProvider,
        eventBusProvider,
        applicationContextProvider,
        handlerProvider,
        databaseHelperProvider);
  }

  @Override
  public void injectMembers(SplashScreenViewModel instance) {
    // A null instance fails here, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injectMembers call; whether it hands back a shared object or
    // a new one depends on its binding.
    instance.apiService = apiServiceProvider.get();
    instance.tokenManager = tokenManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.applicationContext = applicationContextProvider.get();
    instance.handler = handlerProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
  }

  /**
   * Sets only apiService; a null instance fails with NullPointerException at the assignment.
   */
  public static void injectApiService(
      SplashScreenViewModel instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectTokenManager(
      SplashScreenViewModel instance, Provider<TokenManager> tokenManagerProvider) {
    instance.tokenManager = tokenManagerProvider.get();
  }

  public static void injectEventBus(
      SplashScreenViewModel instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectApplicationContext(
      SplashScreenViewModel instance, Provider<Context> applicationContextProvider) {
    instance.applicationContext = applicationContextProvider.get();
  }

  public static void injectHandler(
      SplashScreenViewModel instance, Provider<Handler> handlerProvider) {
    instance.handler = handlerProvider.get();
  }

  public static void injectDatabaseHelper(
      SplashScreenViewModel instance, Provider<DatabaseHelper> databaseHelperProvider) {
    instance.databaseHelper = databaseHelperProvider.get();
  }
}
