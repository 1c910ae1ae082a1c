/*
 * Fills the injected fields of a StatsScreenActivity from two stored providers. The ApiService
 * field is set through HamburgerActivity_MembersInjector.injectApiService, and the viewModel field
 * is set directly from its own provider. The constructor and create only keep the providers, and
 * no value is fetched until injectMembers runs.
 */
package com.fennorex.fans2play.ui.statsScreen;

import com.fennorex.fans2play.base.HamburgerActivity_MembersInjector;
import com.fennorex.fans2play.communication.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatsScreenActivity_MembersInjector implements MembersInjector<StatsScreenActivity> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StatsScreenViewModel> viewModelProvider;

  public StatsScreenActivity_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<StatsScreenViewModel> viewModelProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<StatsScreenActivity> create(
      Provider<ApiService> apiServiceProvider,
      Provider<StatsScreenViewModel> viewModelProvider) {
    return new StatsScreenActivity_MembersInjector(apiServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(StatsScreenActivity instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HamburgerActivity_MembersInjector.injectApiService(instance, apiServiceProvider);
    // Each call asks the provider again, so whether activities share a view model depends on how
    // that provider is scoped.
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * Sets only the view model and leaves the ApiService field untouched.
   */
  public static void injectViewModel(
      StatsScreenActivity instance, Provider<StatsScreenViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
