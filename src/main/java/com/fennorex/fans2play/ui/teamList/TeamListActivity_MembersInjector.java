/*
 * Writes TeamListActivity.viewModel from a provider; the field is package-private so this class
 * can set it. injectMembers rejects a null target and calls get once per injection. The static
 * injectViewModel does the same write without the null check.
 */
package com.fennorex.fans2play.ui.teamList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamListActivity_MembersInjector
    implements MembersInjector<TeamListActivity> {
  private final Provider<TeamListViewModel> viewModelProvider;

  public TeamListActivity_MembersInjector(Provider<TeamListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TeamListActivity> create(
      Provider<TeamListViewModel> viewModelProvider) {
    return new TeamListActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(TeamListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectViewModel(
      TeamListActivity instance, Provider<TeamListViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
