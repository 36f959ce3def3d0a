/*
 * Dagger factory that supplies a UserManager by calling a NetworkModule's provideUserInfoCache.
 * get asks the module again on every call and keeps no cache of its own.
 */
package app.simulation.di.module;

import app.util.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppRepositoryFactory implements Factory<UserManager> {
  public final NetworkModule module;

  public AppRepositoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public UserManager get() {
    return provideAppRepository(module);
  }

  public static AppRepositoryFactory create(NetworkModule module) {
    return new AppRepositoryFactory(module);
  }

  public static UserManager provideAppRepository(NetworkModule instance) {
    // A null result from the module raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideUserInfoCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
