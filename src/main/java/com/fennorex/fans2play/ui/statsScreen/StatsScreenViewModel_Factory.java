/*
 * Builds StatsScreenViewModel instances for Dagger. Each call to get creates a fresh view model
 * with the no-argument constructor and hands it to the stored members injector, which fills the
 * injected fields before the object is returned.
 */
package com.fennorex.fans2play.ui.statsScreen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StatsScreenViewModel_Factory implements Factory<StatsScreenViewModel> {
  private final MembersInjector<StatsScreenViewModel> statsScreenViewModelMembersInjector;

  public StatsScreenViewModel_Factory(
      MembersInjector<StatsScreenViewModel> statsScreenViewModelMembersInjector) {
    this.statsScreenViewModelMembersInjector = statsScreenViewModelMembersInjector;
  }

  @Override
  public StatsScreenViewModel get() {
    // The helper returns the same instance once injection is done.
    return MembersInjectors.injectMembers(
        statsScreenViewModelMembersInjector, new StatsScreenViewModel());
  }

  public static Factory<StatsScreenViewModel> create(
      MembersInjector<StatsScreenViewModel> statsScreenViewModelMembersInjector) {
    return new StatsScreenViewModel_Factory(statsScreenViewModelMembersInjector);
  }
}
