/*
 * Supplies TokenManager instances for injection: each get() builds a new TokenManager with its
 * no-argument constructor and then fills its fields through the members injector. No instance is
 * shared between calls, and the fields are still unset while the constructor runs.
 */
package com.fennorex.fans2play.managers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TokenManager_Factory implements Factory<TokenManager> {
  private final MembersInjector<TokenManager> tokenManagerMembersInjector;

  public TokenManager_Factory(MembersInjector<TokenManager> tokenManagerMembersInjector) {
    this.tokenManagerMembersInjector = tokenManagerMembersInjector;
  }

  @Override
  public TokenManager get() {
    return MembersInjectors.injectMembers(
        tokenManagerMembersInjector, new TokenManager());
  }

  public static Factory<TokenManager> create(
      MembersInjector<TokenManager> tokenManagerMembersInjector) {
    return new TokenManager_Factory(tokenManagerMembersInjector);
  }
}
