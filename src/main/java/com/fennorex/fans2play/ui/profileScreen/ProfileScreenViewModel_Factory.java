/*
 * Builds ProfileScreenViewModel instances: get() calls the no-argument constructor and hands the
 * new object to the members injector, which fills its injected fields before it is returned, so
 * every call yields a distinct, fully injected view model; create is a static shortcut to the
 * constructor.
 */
package com.fennorex.fans2play.ui.profileScreen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProfileScreenViewModel_Factory implements Factory<ProfileScreenViewModel> {
  private final MembersInjector<ProfileScreenViewModel> profileScreenViewModelMembersInjector;

  public ProfileScreenViewModel_Factory(
      MembersInjector<ProfileScreenViewModel> profileScreenViewModelMembersInjector) {
    this.profileScreenViewModelMembersInjector = profileScreenViewModelMembersInjector;
  }

  @Override
  public ProfileScreenViewModel get() {
    return MembersInjectors.injectMembers(
        profileScreenViewModelMembersInjector, new ProfileScreenViewModel());
  }

  public static Factory<ProfileScreenViewModel> create(
      MembersInjector<ProfileScreenViewModel> profileScreenViewModelMembersInjector) {
    return new ProfileScreenViewModel_Factory(profileScreenViewModelMembersInjector);
  }
}
