/*
 * Supplies SelectTournamentViewModel instances for Dagger. Each get builds a new view model with
 * its empty constructor, lets the stored members injector fill its fields and returns it.
 */
package com.fennorex.fans2play.ui.tournamentSelect;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectTournamentViewModel_Factory implements Factory<SelectTournamentViewModel> {
  private final MembersInjector<SelectTournamentViewModel> selectTournamentViewModelMembersInjector;

  public SelectTournamentViewModel_Factory(MembersInjector<SelectTournamentViewModel> selectTournamentViewModelMembersInjector) {
    this.selectTournamentViewModelMembersInjector = selectTournamentViewModelMembersInjector;
  }

  @Override
  public SelectTournamentViewModel get() {
    // Every call gives a separate instance; the injector passed to create is the only shared part.
    return MembersInjectors.injectMembers(selectTournamentViewModelMembersInjector, new SelectTournamentViewModel());
  }

  public static Factory<SelectTournamentViewModel> create(MembersInjector<SelectTournamentViewModel> selectTournamentViewModelMembersInjector) {
    return new SelectTournamentViewModel_Factory(selectTournamentViewModelMembersInjector);
  }
}
