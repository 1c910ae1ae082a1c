/*
 * Supplies an OkHttpClient by calling ServiceApiModule.provideOkHttpClient on every get, so by
 * itself it makes a new client per call. A null result throws NullPointerException.
 */
package com.fennorex.fans2play.communication.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ServiceApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ServiceApiModule module;

  public ServiceApiModule_ProvideOkHttpClientFactory(ServiceApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(ServiceApiModule module) {
    return new ServiceApiModule_ProvideOkHttpClientFactory(module);
  }
}
