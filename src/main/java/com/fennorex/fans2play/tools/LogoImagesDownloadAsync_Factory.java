/*
 * Dagger factory for LogoImagesDownloadAsync; get constructs a new task and hands it to the
 * members injector to receive its event bus and context.
 */
package com.fennorex.fans2play.tools;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LogoImagesDownloadAsync_Factory implements Factory<LogoImagesDownloadAsync> {
  private final MembersInjector<LogoImagesDownloadAsync> logoImagesDownloadAsyncMembersInjector;

  public LogoImagesDownloadAsync_Factory(MembersInjector<LogoImagesDownloadAsync> logoImagesDownloadAsyncMembersInjector) {  
    this.logoImagesDownloadAsyncMembersInjector = logoImagesDownloadAsyncMembersInjector;
  }

  @Override
  public LogoImagesDownloadAsync get() {  
    // Returning a fresh task each time is required, since an AsyncTask instance can be executed at
    // most once.
    return MembersInjectors.injectMembers(logoImagesDownloadAsyncMembersInjector, new LogoImagesDownloadAsync());
  }

  public static Factory<LogoImagesDownloadAsync> create(MembersInjector<LogoImagesDownloadAsync> logoImagesDownloadAsyncMembersInjector) {  
    return new LogoImagesDownloadAsync_Factory(logoImagesDownloadAsyncMembersInjector);
  }
}
