/*
 * Supplies RankViewModel instances for Dagger. get builds one with the no-argument constructor,
 * then fills its injected fields through the members injector given at creation, so each call
 * returns a new, injected instance.
 */
package com.fennorex.fans2play.ui.rankScreen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RankViewModel_Factory implements Factory<RankViewModel> {
  private final MembersInjector<RankViewModel> rankViewModelMembersInjector;

  public RankViewModel_Factory(
      MembersInjector<RankViewModel> rankViewModelMembersInjector) {
    this.rankViewModelMembersInjector = rankViewModelMembersInjector;
  }

  @Override
  public RankViewModel get() {
    return MembersInjectors.injectMembers(
        rankViewModelMembersInjector, new RankViewModel());
  }

  public static Factory<RankViewModel> create(
      MembersInjector<RankViewModel> rankViewModelMembersInjector) {
    return new RankViewModel_Factory(rankViewModelMembersInjector);
  }
}
