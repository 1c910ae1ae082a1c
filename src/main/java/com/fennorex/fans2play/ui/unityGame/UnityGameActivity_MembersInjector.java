/*
 * Dagger members injector for UnityGameActivity: it holds a provider of the view model and assigns
 * a fresh provider.get() result to the activity's viewModel field. injectMembers rejects a null
 * instance with a NullPointerException, while the static injectViewModel makes the same assignment
 * without that check.
 */
package com.fennorex.fans2play.ui.unityGame;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnityGameActivity_MembersInjector implements MembersInjector<UnityGameActivity> {
  private final Provider<UnityGameViewModel> viewModelProvider;

  public UnityGameActivity_MembersInjector(Provider<UnityGameViewModel> viewModelProvider) {

    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<UnityGameActivity> create(
      Provider<UnityGameViewModel> viewModelProvider) {
    return new UnityGameActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(UnityGameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls get() again, so whether instances share one view model depends on how
    // the provider is bound.
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectViewModel(
      UnityGameActivity instance, Provider<UnityGameViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
