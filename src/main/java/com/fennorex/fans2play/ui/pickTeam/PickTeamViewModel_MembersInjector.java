/*
 * Sets PickTeamViewModel's databaseHelper field from a Provider. The factory runs this right after
 * constructing each view model. Every injection asks the provider again, so whether view models
 * share one helper depends on that provider.
 */
package com.fennorex.fans2play.ui.pickTeam;

import com.fennorex.fans2play.model.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickTeamViewModel_MembersInjector implements MembersInjector<PickTeamViewModel> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public PickTeamViewModel_MembersInjector(Provider<DatabaseHelper> databaseHelperProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static MembersInjector<PickTeamViewModel> create(Provider<DatabaseHelper> databaseHelperProvider) {
      return new PickTeamViewModel_MembersInjector(databaseHelperProvider);
  }

  @Override
  public void injectMembers(PickTeamViewModel instance) {
    // Rejects null before assigning, with a message naming the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This assignment is the only step here that makes the view model's database calls usable.
    instance.databaseHelper = databaseHelperProvider.get();
  }

  /**
   * Static variant that performs the same assignment with a given provider and skips the null
   * check.
   */
  public static void injectDatabaseHelper(PickTeamViewModel instance, Provider<DatabaseHelper> databaseHelperProvider) {
    instance.databaseHelper = databaseHelperProvider.get();
  }
}
