/*
 * Fills PickTeamActivity's viewModel field from a Provider. Each injection calls the provider
 * again, so whether activities share one view model depends on that provider.
 */
package com.fennorex.fans2play.ui.pickTeam;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickTeamActivity_MembersInjector implements MembersInjector<PickTeamActivity> {
  private final Provider<PickTeamViewModel> viewModelProvider;

  public PickTeamActivity_MembersInjector(Provider<PickTeamViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PickTeamActivity> create(Provider<PickTeamViewModel> viewModelProvider) {
      return new PickTeamActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PickTeamActivity instance) {
    // Rejects null with a clear message before any field assignment is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * Static form of the same assignment, taking the provider directly and doing no null check.
   */
  public static void injectViewModel(PickTeamActivity instance, Provider<PickTeamViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
