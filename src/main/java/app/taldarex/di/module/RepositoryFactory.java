/*
 * Dagger factory that also yields UserManager, but from NetworkModule's provideUserInfoCache
 * rather than CacheModule's. get() delegates to the static method, which throws an exception with
 * the @Provides message if the module returns null.
 */
package app.taldarex.di.module;

import app.util.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<UserManager> {
  public final NetworkModule module;

  public RepositoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public UserManager get() {
    return provideRepository(module);
  }

  public static RepositoryFactory create(NetworkModule module) {
    return new RepositoryFactory(module);
  }

  public static UserManager provideRepository(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideUserInfoCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
