/*
 * Fills the activity's injected viewModel field from a Provider. injectMembers rejects a null
 * activity with NullPointerException and then takes a value from the provider on every call.
 * injectViewModel makes the same assignment as a static helper, without the null check.
 */
package com.fennorex.fans2play.ui.splashScreen;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<SplashScreenViewModel> viewModelProvider;

  public SplashScreenActivity_MembersInjector(Provider<SplashScreenViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(Provider<SplashScreenViewModel> viewModelProvider) {
    return new SplashScreenActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectViewModel(
      SplashScreenActivity instance, Provider<SplashScreenViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
