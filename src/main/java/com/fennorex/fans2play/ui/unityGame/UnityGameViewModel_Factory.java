/*
 * Creates view models for injection: each one is built with the no-argument constructor, then its
 * fields are filled by the supplied members injector.
 */
package com.fennorex.fans2play.ui.unityGame;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UnityGameViewModel_Factory implements Factory<UnityGameViewModel> {
  private final MembersInjector<UnityGameViewModel> unityGameViewModelMembersInjector;

  public UnityGameViewModel_Factory(
      MembersInjector<UnityGameViewModel> unityGameViewModelMembersInjector) {
    this.unityGameViewModelMembersInjector = unityGameViewModelMembersInjector;
  }

  @Override
  public UnityGameViewModel get() {
    // Every get returns a new instance. Fields are set only after construction, so they are still
    // null inside the constructor.
    return MembersInjectors.injectMembers(
        unityGameViewModelMembersInjector, new UnityGameViewModel());
  }

  public static Factory<UnityGameViewModel> create(
      MembersInjector<UnityGameViewModel> unityGameViewModelMembersInjector) {
    return new UnityGameViewModel_Factory(unityGameViewModelMembersInjector);
  }
}
