/*
 * Dagger members injector that sets HamburgerMenu's databaseHelper field from a provider.
 * injectMembers rejects a null instance and calls the provider's get on each injection. The static
 * injectDatabaseHelper does the same assignment without the null check.
 */
package com.fennorex.fans2play.ui.views;

import com.fennorex.fans2play.model.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HamburgerMenu_MembersInjector implements MembersInjector<HamburgerMenu> {
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public HamburgerMenu_MembersInjector(Provider<DatabaseHelper> databaseHelperProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static MembersInjector<HamburgerMenu> create(
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new HamburgerMenu_MembersInjector(databaseHelperProvider);
  }

  @Override
  public void injectMembers(HamburgerMenu instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it must be visible to this package and must not be
    // private.
    instance.databaseHelper = databaseHelperProvider.get();
  }

  public static void injectDatabaseHelper(HamburgerMenu instance,
      Provider<DatabaseHelper> databaseHelperProvider) {
    instance.databaseHelper = databaseHelperProvider.get();
  }
}
