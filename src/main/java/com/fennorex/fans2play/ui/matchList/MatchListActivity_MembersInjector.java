/*
 * Dagger's member injector for MatchListActivity. It fills the apiService field through the
 * HamburgerActivity injector, then sets viewModel from its provider. Each call asks the providers
 * again, so whether instances are shared depends on how they are scoped.
 */
package com.fennorex.fans2play.ui.matchList;

import com.fennorex.fans2play.base.HamburgerActivity_MembersInjector;
import com.fennorex.fans2play.communication.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchListActivity_MembersInjector implements MembersInjector<MatchListActivity> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<MatchListViewModel> viewModelProvider;

  public MatchListActivity_MembersInjector(
      Provider<ApiService> apiServiceProvider, Provider<MatchListViewModel> viewModelProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MatchListActivity> create(
      Provider<ApiService> apiServiceProvider, Provider<MatchListViewModel> viewModelProvider) {
    return new MatchListActivity_MembersInjector(apiServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(MatchListActivity instance) {
    // A null target fails at once with a NullPointerException, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent's field is filled first through the base class injector's static helper.
    HamburgerActivity_MembersInjector.injectApiService(instance, apiServiceProvider);
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * Sets only viewModel and leaves apiService unset.
   */
  public static void injectViewModel(
      MatchListActivity instance, Provider<MatchListViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
