/*
 * Sets the view model field of a SelectTournamentActivity from a provider. injectMembers rejects a
 * null activity with a NullPointerException and otherwise reads the provider once. The static
 * injectViewModel does the same for a given provider, without the null check.
 */
package com.fennorex.fans2play.ui.tournamentSelect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectTournamentActivity_MembersInjector implements MembersInjector<SelectTournamentActivity> {
  private final Provider<SelectTournamentViewModel> viewModelProvider;

  public SelectTournamentActivity_MembersInjector(Provider<SelectTournamentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SelectTournamentActivity> create(Provider<SelectTournamentViewModel> viewModelProvider) {
      return new SelectTournamentActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SelectTournamentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectViewModel(SelectTournamentActivity instance, Provider<SelectTournamentViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
