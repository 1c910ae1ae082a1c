/*
 * Builds a MatchScreenViewModel for injection. Each get() creates a new instance with the
 * no-argument constructor and fills its @Inject fields through the members injector before
 * returning it.
 */
package com.fennorex.fans2play.ui.matchScreen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MatchScreenViewModel_Factory implements Factory<MatchScreenViewModel> {
  private final MembersInjector<MatchScreenViewModel> matchScreenViewModelMembersInjector;

  public MatchScreenViewModel_Factory(
      MembersInjector<MatchScreenViewModel> matchScreenViewModelMembersInjector) {
    this.matchScreenViewModelMembersInjector = matchScreenViewModelMembersInjector;
  }

  @Override
  public MatchScreenViewModel get() {
    // The instance is returned only after its event bus, database helper and API service are set,
    // which onCreate relies on.
    return MembersInjectors.injectMembers(
        matchScreenViewModelMembersInjector, new MatchScreenViewModel());
  }

  public static Factory<MatchScreenViewModel> create(
      MembersInjector<MatchScreenViewModel> matchScreenViewModelMembersInjector) {
    return new MatchScreenViewModel_Factory(matchScreenViewModelMembersInjector);
  }
}
