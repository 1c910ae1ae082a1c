/*
 * Dagger factory that builds a new TeamListViewModel on each get and has the members injector fill
 * its three injected fields before returning it.
 */
package com.fennorex.fans2play.ui.teamList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TeamListViewModel_Factory implements Factory<TeamListViewModel> {
  private final MembersInjector<TeamListViewModel> teamListViewModelMembersInjector;

  public TeamListViewModel_Factory(
      MembersInjector<TeamListViewModel> teamListViewModelMembersInjector) {
    this.teamListViewModelMembersInjector = teamListViewModelMembersInjector;
  }

  @Override
  public TeamListViewModel get() {
    // No instance is cached, so two calls give two independent view models.
    return MembersInjectors.injectMembers(
        teamListViewModelMembersInjector, new TeamListViewModel());
  }

  public static Factory<TeamListViewModel> create(
      MembersInjector<TeamListViewModel> teamListViewModelMembersInjector) {
    return new TeamListViewModel_Factory(teamListViewModelMembersInjector);
  }
}
