/*
 * Builds a new PickTeamViewModel on every get(). It runs the members injector before returning the
 * instance, so databaseHelper is already set when the caller first uses it.
 */
package com.fennorex.fans2play.ui.pickTeam;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PickTeamViewModel_Factory implements Factory<PickTeamViewModel> {
  private final MembersInjector<PickTeamViewModel> pickTeamViewModelMembersInjector;

  public PickTeamViewModel_Factory(MembersInjector<PickTeamViewModel> pickTeamViewModelMembersInjector) {
    this.pickTeamViewModelMembersInjector = pickTeamViewModelMembersInjector;
  }

  @Override
  public PickTeamViewModel get() {
    // The no-argument constructor leaves databaseHelper unset, so handing the new object to the
    // members injector is what makes it usable.
    return MembersInjectors.injectMembers(pickTeamViewModelMembersInjector, new PickTeamViewModel());
  }

  public static Factory<PickTeamViewModel> create(MembersInjector<PickTeamViewModel> pickTeamViewModelMembersInjector) {
    return new PickTeamViewModel_Factory(pickTeamViewModelMembersInjector);
  }
}
