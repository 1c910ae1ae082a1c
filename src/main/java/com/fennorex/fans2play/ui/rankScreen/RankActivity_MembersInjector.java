/*
 * Injects a RankActivity's dependencies from Dagger providers. injectMembers sets the ApiService
 * through the HamburgerActivity injector, then the activity's viewModel field.
 */
package com.fennorex.fans2play.ui.rankScreen;

import com.fennorex.fans2play.base.HamburgerActivity_MembersInjector;
import com.fennorex.fans2play.communication.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankActivity_MembersInjector implements MembersInjector<RankActivity> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<RankViewModel> viewModelProvider;

  public RankActivity_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<RankViewModel> viewModelProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RankActivity> create(Provider<ApiService> apiServiceProvider, Provider<RankViewModel> viewModelProvider) {
    return new RankActivity_MembersInjector(apiServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RankActivity instance) {
    // A null activity is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass dependency is filled first, then this class's own field from
    // viewModelProvider.get().
    HamburgerActivity_MembersInjector.injectApiService(instance, apiServiceProvider);
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectViewModel(RankActivity instance, Provider<RankViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
