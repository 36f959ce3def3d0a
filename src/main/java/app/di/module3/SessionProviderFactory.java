/*
 * Dagger provider for UserManager that calls provideUserInfoCache() on the CacheModule it holds.
 * Every get() repeats the call, and a null result throws a NullPointerException.
 */
package app.di.module3;

import app.util.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionProviderFactory implements Factory<UserManager> {
  public final CacheModule module;

  public SessionProviderFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public UserManager get() {
    return provideSessionHelper(module);
  }

  public static SessionProviderFactory create(CacheModule module) {
    return new SessionProviderFactory(module);
  }

  public static UserManager provideSessionHelper(CacheModule instance) {
    return Preconditions.checkNotNull(instance.provideUserInfoCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
