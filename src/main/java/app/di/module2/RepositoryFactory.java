/*
 * Exposes NetModule.provideUserInfoCache as a Provider of UserManager; nothing is cached, so each
 * get calls the module once more.
 */
package app.di.module2;

import app.util.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<UserManager> {
  public final NetModule module;

  public RepositoryFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public UserManager get() {
    return provideRepository(module);
  }

  public static RepositoryFactory create(NetModule module) {
    return new RepositoryFactory(module);
  }

  /**
   * A null result from the module throws a NullPointerException with the message below.
   */
  public static UserManager provideRepository(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideUserInfoCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
