/*
 * Supplies MatchScreenActivity's injected viewModel field. injectMembers fetches a view model from
 * the provider, assigns it and rejects a null activity. The static injectViewModel does the same
 * assignment without the null check.
 */
package com.fennorex.fans2play.ui.matchScreen;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchScreenActivity_MembersInjector
    implements MembersInjector<MatchScreenActivity> {
  private final Provider<MatchScreenViewModel> viewModelProvider;

  public MatchScreenActivity_MembersInjector(Provider<MatchScreenViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MatchScreenActivity> create(
      Provider<MatchScreenViewModel> viewModelProvider) {
    return new MatchScreenActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MatchScreenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so each activity receives whatever the provider yields
    // at that moment.
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectViewModel(
      MatchScreenActivity instance, Provider<MatchScreenViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
