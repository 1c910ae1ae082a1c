/*
 * Dagger factory that gets an OkHttpClient from its provider and hands it to
 * ServiceApiModule.providesApiServiceInterface to obtain the Retrofit-backed ApiServiceInterface.
 * A null result is rejected by checkNotNull. Each get() call repeats this without caching, and
 * create() builds the factory for the component.
 */
package com.fennorex.fans2play.communication.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ServiceApiModule_ProvidesApiServiceInterfaceFactory
    implements Factory<ApiServiceInterface> {
  private final ServiceApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ServiceApiModule_ProvidesApiServiceInterfaceFactory(
      ServiceApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiServiceInterface get() {
    return Preconditions.checkNotNull(
        module.providesApiServiceInterface(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiServiceInterface> create(
      ServiceApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ServiceApiModule_ProvidesApiServiceInterfaceFactory(module, okHttpClientProvider);
  }
}
