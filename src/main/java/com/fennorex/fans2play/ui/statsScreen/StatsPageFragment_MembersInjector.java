/*
 * Fills the three @Inject fields of a stats page fragment from Dagger providers. injectMembers
 * takes one get() from each provider per call, in the order database helper, event bus, API
 * service. It throws on a null fragment. create lets a component build the injector. The static
 * helpers set a single field on their own.
 */
package com.fennorex.fans2play.ui.statsScreen;

import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.model.DatabaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class StatsPageFragment_MembersInjector implements MembersInjector<StatsPageFragment> {
    private final Provider<DatabaseHelper> databaseHelperProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<ApiService> apiServiceProvider;

    public StatsPageFragment_MembersInjector(Provider<DatabaseHelper> databaseHelperProvider,
                                             Provider<EventBus> eventBusProvider,
                                             Provider<ApiService> apiServiceProvider) {

        this.databaseHelperProvider = databaseHelperProvider;
        this.eventBusProvider = eventBusProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public void injectMembers(StatsPageFragment instance) {
        // Null is rejected before any provider is read, so no field is set on a failed call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.databaseHelper = databaseHelperProvider.get();
            instance.eventBus = eventBusProvider.get();
            instance.apiService = apiServiceProvider.get();
        }
    }

    /**
     * Builds a new injector around the given providers on each call.
     */
    public static MembersInjector<StatsPageFragment> create(Provider<DatabaseHelper> databaseHelperProvider,
                                                            Provider<EventBus> eventBusProvider,
                                                            Provider<ApiService> apiServiceProvider) {
        return new StatsPageFragment_MembersInjector(databaseHelperProvider, eventBusProvider, apiServiceProvider);
    }

    /**
     * The single-field helpers do not check instance, so a null fragment ends in a
     * NullPointerException from the assignment.
     */
    public static void injectDatabaseHelper(StatsPageFragment instance, Provider<DatabaseHelper> databaseHelperProvider) {
        instance.databaseHelper = databaseHelperProvider.get();
    }

    public static void injectEventBus(StatsPageFragment instance, Provider<EventBus> eventBusProvider) {
        instance.eventBus = eventBusProvider.get();
    }

    public static void injectApiService(StatsPageFragment instance, Provider<ApiService> apiServiceProvider) {
        instance.apiService = apiServiceProvider.get();
    }
}
