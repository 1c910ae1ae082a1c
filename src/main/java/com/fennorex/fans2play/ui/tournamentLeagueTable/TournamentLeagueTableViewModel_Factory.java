/*
 * Builds TournamentLeagueTableViewModel instances for Dagger. Each get creates a new view model
 * with its no-argument constructor, fills its injected fields through the members injector and
 * returns it.
 */
package com.fennorex.fans2play.ui.tournamentLeagueTable;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TournamentLeagueTableViewModel_Factory implements Factory<TournamentLeagueTableViewModel> {
  private final MembersInjector<TournamentLeagueTableViewModel> tournamentLeagueTableViewModelMembersInjector;

  public TournamentLeagueTableViewModel_Factory(MembersInjector<TournamentLeagueTableViewModel> tournamentLeagueTableViewModelMembersInjector) {
    this.tournamentLeagueTableViewModelMembersInjector = tournamentLeagueTableViewModelMembersInjector;
  }

  @Override
  public TournamentLeagueTableViewModel get() {
    // The injector is taken once, at construction, and reused by every get.
    return MembersInjectors.injectMembers(tournamentLeagueTableViewModelMembersInjector, new TournamentLeagueTableViewModel());
  }

  public static Factory<TournamentLeagueTableViewModel> create(MembersInjector<TournamentLeagueTableViewModel> tournamentLeagueTableViewModelMembersInjector) {
    return new TournamentLeagueTableViewModel_Factory(tournamentLeagueTableViewModelMembersInjector);
  }
}
