/*
 * Fills ProfileScreenActivity's injected fields from two providers: the ApiService field inherited
 * from HamburgerActivity, set through that class's injector, and the ProfileScreenViewModel,
 * assigned directly. Each injection calls get() on the providers, so whether instances are shared
 * depends on how the providers are scoped.
 */
package com.fennorex.fans2play.ui.profileScreen;

import com.fennorex.fans2play.base.HamburgerActivity_MembersInjector;
import com.fennorex.fans2play.communication.api.ApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileScreenActivity_MembersInjector
    implements MembersInjector<ProfileScreenActivity> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ProfileScreenViewModel> viewModelProvider;

  public ProfileScreenActivity_MembersInjector(
      Provider<ApiService> apiServiceProvider, Provider<ProfileScreenViewModel> viewModelProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ProfileScreenActivity> create(
      Provider<ApiService> apiServiceProvider, Provider<ProfileScreenViewModel> viewModelProvider) {
    return new ProfileScreenActivity_MembersInjector(apiServiceProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ProfileScreenActivity instance) {
    // Rejects null up front instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    HamburgerActivity_MembersInjector.injectApiService(instance, apiServiceProvider);
    instance.viewModel = viewModelProvider.get();
  }

  /**
   * Sets only viewModel and leaves the inherited ApiService field untouched.
   */
  public static void injectViewModel(
      ProfileScreenActivity instance, Provider<ProfileScreenViewModel> viewModelProvider) {
    instance.viewModel = viewModelProvider.get();
  }
}
