/*
 * Fills the four injected fields of a ProfileScreenViewModel from providers held since
 * construction. injectMembers asks each provider for a value on every call, in the order token,
 * ApiService, EventBus, DatabaseHelper, and assigns the fields directly, which works because they
 * are package-private and this class shares their package. The static inject methods each set a
 * single field from a given provider.
 */
package com.fennorex.fans2play.ui.profileScreen;

import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.model.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ProfileScreenViewModel_MembersInjector
    implements MembersInjector<ProfileScreenViewModel> {
  private final Provider<String> tokenProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public ProfileScreenViewModel_MembersInjector(
      Provider<String> tokenProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.tokenProvider = tokenProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public void injectMembers(ProfileScreenViewModel instance) {
    if (instance == null) {
      // A null target is rejected up front rather than failing on the first assignment.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The token provider may yield null; the field is marked @Nullable and getProfileFromCache
    // passes it on as is.
    instance.token = tokenProvider.get();
    instance.apiService = apiServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
  }

  public static MembersInjector<ProfileScreenViewModel> create(
      Provider<String> tokenProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new ProfileScreenViewModel_MembersInjector(
        tokenProvider, apiServiceProvider, eventBusProvider, databaseHelperProvider);
  }

  public static void injectToken(ProfileScreenViewModel instance, Provider<String> tokenProvider) {
    instance.token = tokenProvider.get();
  }

  public static void injectApiService(
      ProfileScreenViewModel instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectEventBus(
      ProfileScreenViewModel instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectDatabaseHelper(
      ProfileScreenViewModel instance, Provider<DatabaseHelper> databaseHelperProvider) {
    instance.databaseHelper = databaseHelperProvider.get();
  }
}
