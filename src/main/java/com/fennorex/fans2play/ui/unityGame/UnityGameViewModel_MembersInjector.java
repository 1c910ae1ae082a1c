/*
 * Fills the six injected fields of a view model from providers. injectMembers sets all of them in
 * one pass, while each static inject method sets one field from its own provider. The fields are
 * package-private, so this code must sit in the view model's package to write them. downloadAds
 * starts only a task that is still PENDING, so the task providers decide whether a new view model
 * can download ads.
 */
package com.fennorex.fans2play.ui.unityGame;

import android.os.Handler;

import com.fennorex.fans2play.communication.api.ApiService;
import com.fennorex.fans2play.model.DatabaseHelper;
import com.fennorex.fans2play.tools.ImagesDownloadAsync;
import com.fennorex.fans2play.tools.LogoImagesDownloadAsync;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UnityGameViewModel_MembersInjector
    implements MembersInjector<UnityGameViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<ImagesDownloadAsync> imageDownloadTaskProvider;

  private final Provider<LogoImagesDownloadAsync> logoImageDownloadTaskProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public UnityGameViewModel_MembersInjector(
      Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Handler> handlerProvider,
      Provider<ImagesDownloadAsync> imageDownloadTaskProvider,
      Provider<LogoImagesDownloadAsync> logoImageDownloadTaskProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.handlerProvider = handlerProvider;
    this.imageDownloadTaskProvider = imageDownloadTaskProvider;
    this.logoImageDownloadTaskProvider = logoImageDownloadTaskProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public void injectMembers(UnityGameViewModel instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks every provider again, so whether two view models share a handler, bus or
    // task depends on the provider's scope.
    instance.apiService = apiServiceProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.handler = handlerProvider.get();
    instance.imageDownloadTask = imageDownloadTaskProvider.get();
    instance.logoImageDownloadTask = logoImageDownloadTaskProvider.get();
    instance.databaseHelper = databaseHelperProvider.get();
  }

  /**
   * Static creation method; it takes the providers in the same order as the constructor.
   */
  public static MembersInjector<UnityGameViewModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Handler> handlerProvider,
      Provider<ImagesDownloadAsync> imageDownloadTaskProvider,
      Provider<LogoImagesDownloadAsync> logoImageDownloadTaskProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new UnityGameViewModel_MembersInjector(
        apiServiceProvider,
        eventBusProvider,
        handlerProvider,
        imageDownloadTaskProvider,
        logoImageDownloadTaskProvider,
        databaseHelperProvider);
  }

  /**
   * Each single-field setter calls its provider once and leaves the other fields untouched.
   */
  public static void injectApiService(
      UnityGameViewModel instance, Provider<ApiService> apiServiceProvider) {
    instance.apiService = apiServiceProvider.get();
  }

  public static void injectEventBus(
      UnityGameViewModel instance, Provider<EventBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectHandler(
      UnityGameViewModel instance, Provider<Handler> handlerProvider) {
    instance.handler = handlerProvider.get();
  }

  public static void injectImageDownloadTask(
      UnityGameViewModel instance, Provider<ImagesDownloadAsync> imageDownloadTaskProvider) {
    instance.imageDownloadTask = imageDownloadTaskProvider.get();
  }

  public static void injectLogoImageDownloadTask(
      UnityGameViewModel instance,
      Provider<LogoImagesDownloadAsync> logoImageDownloadTaskProvider) {
    instance.logoImageDownloadTask = logoImageDownloadTaskProvider.get();
  }

  public static void injectDatabaseHelper(
      UnityGameViewModel instance, Provider<DatabaseHelper> databaseHelperProvider) {
    instance.databaseHelper = databaseHelperProvider.get();
  }
}
