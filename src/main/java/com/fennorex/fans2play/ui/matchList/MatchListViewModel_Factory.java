/*
 * Builds MatchListViewModel instances for the injector: get() creates one with the no-argument
 * constructor and then fills its fields through the supplied MembersInjector. Every returned
 * instance therefore has token, apiService, eventBus, databaseHelper and handler assigned.
 */
package com.fennorex.fans2play.ui.matchList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MatchListViewModel_Factory implements Factory<MatchListViewModel> {
  private final MembersInjector<MatchListViewModel> matchListViewModelMembersInjector;

  public MatchListViewModel_Factory(
      MembersInjector<MatchListViewModel> matchListViewModelMembersInjector) {
    this.matchListViewModelMembersInjector = matchListViewModelMembersInjector;
  }

  @Override
  public MatchListViewModel get() {
    return MembersInjectors.injectMembers(
        matchListViewModelMembersInjector, new MatchListViewModel());
  }

  public static Factory<MatchListViewModel> create(
      MembersInjector<MatchListViewModel> matchListViewModelMembersInjector) {
    return new MatchListViewModel_Factory(matchListViewModelMembersInjector);
  }
}
