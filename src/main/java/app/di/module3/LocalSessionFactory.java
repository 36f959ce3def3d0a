/*
 * Dagger provider for UserManager that calls provideUserInfoCache() on the NetworkModule it holds.
 * A null result fails the not-null check.
 */
package app.di.module3;

import app.util.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalSessionFactory implements Factory<UserManager> {
  public final NetworkModule module;

  public LocalSessionFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public UserManager get() {
    return provideLocalSession(module);
  }

  public static LocalSessionFactory create(NetworkModule module) {
    return new LocalSessionFactory(module);
  }

  /**
   * Static form of get(). It takes the module explicitly so a caller can use it without a factory
   * instance.
   */
  public static UserManager provideLocalSession(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideUserInfoCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
