/*
 * Dagger factory that produces ApiService through ServiceApiModule.providesApiService. It holds
 * the module and one provider for each dependency: a Context, the Retrofit interface, the EventBus
 * and the DatabaseHelper. Nothing is cached here. Each get() asks every provider again, and any
 * scoping comes from those providers and the component wrapping this factory. create() is the
 * static entry point the component uses in place of the constructor.
 */
package com.fennorex.fans2play.communication.api;

import android.content.Context;

import com.fennorex.fans2play.model.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ServiceApiModule_ProvidesApiServiceFactory implements Factory<ApiService> {
  private final ServiceApiModule module;

  private final Provider<Context> ctxProvider;

  private final Provider<ApiServiceInterface> apiServiceInterfaceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public ServiceApiModule_ProvidesApiServiceFactory(
      ServiceApiModule module,
      Provider<Context> ctxProvider,
      Provider<ApiServiceInterface> apiServiceInterfaceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.apiServiceInterfaceProvider = apiServiceInterfaceProvider;
    this.eventBusProvider = eventBusProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public ApiService get() {
    // The providers are asked in argument order: context, API interface, event bus, then database
    // helper. If the module returns null, checkNotNull throws a NullPointerException with the
    // given message instead of passing null on.
    return Preconditions.checkNotNull(
        module.providesApiService(
            ctxProvider.get(),
            apiServiceInterfaceProvider.get(),
            eventBusProvider.get(),
            databaseHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(
      ServiceApiModule module,
      Provider<Context> ctxProvider,
      Provider<ApiServiceInterface> apiServiceInterfaceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new ServiceApiModule_ProvidesApiServiceFactory(
        module,
        ctxProvider,
        apiServiceInterfaceProvider,
        eventBusProvider,
        databaseHelperProvider);
  }
}
