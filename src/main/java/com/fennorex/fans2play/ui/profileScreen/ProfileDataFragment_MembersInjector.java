/*
 * Fills a ProfileDataFragment's injected fields from three Dagger providers: a database helper, an
 * event bus and an API service. A caller builds it through create or the constructor, which keeps
 * the providers, and then calls injectMembers for each fragment. injectEventBus sets one field on
 * its own, without an injector instance.
 */
package com.fennorex.fans2play.ui.profileScreen;

import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.model.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ProfileDataFragment_MembersInjector
    implements MembersInjector<ProfileDataFragment> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ApiService> apiServiceProvider;

  public ProfileDataFragment_MembersInjector(
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ApiService> apiServiceProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
    this.eventBusProvider = eventBusProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(ProfileDataFragment instance) {
    // A null instance throws here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.databaseHelper = databaseHelperProvider.get();
    // The subclass declares its own eventBus field, so the inherited one is set separately.
    ((ProfilePageFragment) instance).eventBus = eventBusProvider.get();
    instance.apiService = apiServiceProvider.get();
    // Field access resolves by the static type, so this line reaches the eventBus seen from
    // ProfileDataFragment, while the cast above reaches the one in ProfilePageFragment; each gets
    // its own get() call.
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<ProfileDataFragment> create(
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ProfileDataFragment_MembersInjector(
        databaseHelperProvider, eventBusProvider, apiServiceProvider);
  }

  /**
   * Sets only the eventBus reached through the ProfileDataFragment type and leaves the other
   * fields as they are.
   */
  public static void injectEventBus(
      ProfileDataFragment instance, Provider<EventBus> provider) {
    instance.eventBus = provider.get();
  }
}
