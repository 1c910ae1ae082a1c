/*
 * Fills HamburgerActivity.apiService from a provider. injectMembers rejects a null target with
 * NullPointerException, then calls get once per injection. Because the ApiService binding is
 * @Singleton, every screen receives the same instance.
 */
package com.fennorex.fans2play.base;

import com.fennorex.fans2play.communication.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HamburgerActivity_MembersInjector implements MembersInjector<HamburgerActivity> {
  private final Provider<ApiService> apiServiceProvider;

  public HamburgerActivity_MembersInjector(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<HamburgerActivity> create(Provider<ApiService> apiServiceProvider) {
    return new HamburgerActivity_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(HamburgerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiService = apiServiceProvider.get();
  }

  /**
   * Does the same write without the null check; a null instance fails on the field assignment.
   */
  public static void injectApiService(
      HamburgerActivity instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }
}
