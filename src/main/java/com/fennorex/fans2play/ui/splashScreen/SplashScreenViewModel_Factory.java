/*
 * Creates SplashScreenViewModel instances for injection. get builds a new view model with the
 * no-argument constructor and passes it through the members injector, which fills the @Inject
 * fields before the view model is returned. create is a static shortcut for the constructor.
 */
package com.fennorex.fans2play.ui.splashScreen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {
  private final MembersInjector<SplashScreenViewModel> splashScreenViewModelMembersInjector;

  public SplashScreenViewModel_Factory(
      MembersInjector<SplashScreenViewModel> splashScreenViewModelMembersInjector) {
    this.splashScreenViewModelMembersInjector = splashScreenViewModelMembersInjector;
  }

  @Override
  public SplashScreenViewModel get() {
    return MembersInjectors.injectMembers(
        splashScreenViewModelMembersInjector, new SplashScreenViewModel());
  }

  public static Factory<SplashScreenViewModel> create(
      MembersInjector<SplashScreenViewModel> splashScreenViewModelMembersInjector) {
    return new SplashScreenViewModel_Factory(splashScreenViewModelMembersInjector);
  }
}
