/*
 * Injects a TournamentLeagueTableActivity: first the apiService field from its parent, through the
 * parent's injector, then its own viewModel from the provider. create and the constructor only
 * store the two providers. injectMembers reads them on each call, and injectViewModel sets the
 * view model alone.
 */
package com.fennorex.fans2play.ui.tournamentLeagueTable;

import com.fennorex.fans2play.base.HamburgerActivity_MembersInjector;
import com.fennorex.fans2play.communication.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TournamentLeagueTableActivity_MembersInjector implements MembersInjector<TournamentLeagueTableActivity> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<TournamentLeagueTableViewModel> viewModelProvider;

  public TournamentLeagueTableActivity_MembersInjector(Provider<ApiService> apiServiceProvider, Provider<TournamentLeagueTableViewModel> viewModelProvider) {  
    this.apiServiceProvider = apiServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<TournamentLeagueTableActivity> create(Provider<ApiService> apiServiceProvider, Provider<TournamentLeagueTableViewModel> viewModelProvider) {  
      return new TournamentLeagueTableActivity_MembersInjector(apiServiceProvider, viewModelProvider);
  }


  @Override
  public void injectMembers(TournamentLeagueTableActivity instance) {  
    // A null activity is refused at once instead of failing on the first field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HamburgerActivity_MembersInjector.injectApiService(instance, apiServiceProvider);
    // Each injection takes a value from the provider; whether it is new or shared depends on how
    // the provider was bound.
    instance.viewModel = viewModelProvider.get();
  }

  public static void injectViewModel(TournamentLeagueTableActivity instance, Provider<TournamentLeagueTableViewModel> viewModelProvider) {  
    instance.viewModel = viewModelProvider.get();
  }
}
