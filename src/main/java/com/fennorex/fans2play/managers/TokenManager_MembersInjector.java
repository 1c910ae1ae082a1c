/*
 * Fills TokenManager's four package-private injected fields from Providers, one Provider per
 * field. injectMembers sets all four in one call and is what TokenManager_Factory applies after
 * construction; the static inject methods each set one field. Every call asks its Provider again,
 * so whether the same object comes back depends on that Provider.
 */
package com.fennorex.fans2play.managers;

import android.content.Context;

import com.fennorex.fans2play.communication.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TokenManager_MembersInjector implements MembersInjector<TokenManager> {
  private final Provider<String> tokenProvider;
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Context> contextProvider;

  public TokenManager_MembersInjector(
      Provider<String> tokenProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider) {
    this.tokenProvider = tokenProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<TokenManager> create(
      Provider<String> tokenProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider) {
    return new TokenManager_MembersInjector(
        tokenProvider, apiServiceProvider, eventBusProvider, contextProvider);
  }

  @Override
  public void injectMembers(TokenManager instance) {
    // A null instance fails at once with an explicit message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The token is read from its Provider at injection time; ensureHasToken later checks that
    // value for null or empty before calling the API.
    instance.token = tokenProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * Static single-field setters; unlike injectMembers they do no null check, so a null instance
   * throws on the assignment.
   */
  public static void injectToken(TokenManager instance, Provider<String> tokenProvider) {
    instance.token = tokenProvider.get();
  }

  public static void injectApiService(TokenManager instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectEventBus(TokenManager instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectContext(TokenManager instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
}
