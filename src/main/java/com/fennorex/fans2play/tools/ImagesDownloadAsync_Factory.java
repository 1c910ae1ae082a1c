/*
 * Dagger factory for ImagesDownloadAsync: each get builds a fresh task and fills its injected
 * fields through the stored members injector.
 */
package com.fennorex.fans2play.tools;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ImagesDownloadAsync_Factory implements Factory<ImagesDownloadAsync> {
  private final MembersInjector<ImagesDownloadAsync> imagesDownloadAsyncMembersInjector;

  public ImagesDownloadAsync_Factory(MembersInjector<ImagesDownloadAsync> imagesDownloadAsyncMembersInjector) {  
    this.imagesDownloadAsyncMembersInjector = imagesDownloadAsyncMembersInjector;
  }

  @Override
  public ImagesDownloadAsync get() {  
    // A new instance per call matters because an AsyncTask can only be executed once, so each
    // download batch needs its own task.
    return MembersInjectors.injectMembers(imagesDownloadAsyncMembersInjector, new ImagesDownloadAsync());
  }

  public static Factory<ImagesDownloadAsync> create(MembersInjector<ImagesDownloadAsync> imagesDownloadAsyncMembersInjector) {  
    return new ImagesDownloadAsync_Factory(imagesDownloadAsyncMembersInjector);
  }
}
