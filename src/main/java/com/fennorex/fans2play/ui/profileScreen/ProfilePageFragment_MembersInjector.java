/*
 * Sets the three injected fields of a ProfilePageFragment: its database helper, event bus and API
 * service, each from its own provider. The constructor and create keep the providers for
 * injectMembers, which fills all three fields at once. Each static inject method fills one field
 * from a provider passed in and needs no injector instance.
 */
package com.fennorex.fans2play.ui.profileScreen;

import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.model.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ProfilePageFragment_MembersInjector
    implements MembersInjector<ProfilePageFragment> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ProfilePageFragment_MembersInjector(
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ApiService> apiServiceProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.eventBusProvider = eventBusProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * This has no null check, so a null instance throws NullPointerException at the assignment
   * rather than with the message used in injectMembers.
   */
  public static void injectDatabaseHelper(
      ProfilePageFragment instance, Provider<DatabaseHelper> databaseHelperProvider) {
    instance.databaseHelper = databaseHelperProvider.get();
  }

  public static void injectEventBus(ProfilePageFragment instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectApiService(
      ProfilePageFragment instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  @Override
  public void injectMembers(ProfilePageFragment instance) {
    // A null fragment throws before any provider is asked for a value, so no field is left half
    // set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls get() once for each field; whether the same object comes back each
    // time depends on the provider.
    instance.databaseHelper = databaseHelperProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Gives the same result as the constructor, as a factory for callers that hold the three
   * providers.
   */
  public static MembersInjector<ProfilePageFragment> create(
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ProfilePageFragment_MembersInjector(
        databaseHelperProvider, eventBusProvider, apiServiceProvider);
  }
}
