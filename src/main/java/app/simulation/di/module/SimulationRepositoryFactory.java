/*
 * Dagger factory giving the UserManager from an AppCacheModule's provideUserInfoCache.
 * SimulationComponentImpl wraps it as repositoryProvider, so both activities and view models
 * receive this value.
 */
package app.simulation.di.module;

import app.util.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimulationRepositoryFactory implements Factory<UserManager> {
  public final AppCacheModule module;

  public SimulationRepositoryFactory(AppCacheModule module) {
    this.module = module;
  }

  @Override
  public UserManager get() {
    return provideSimulationRepository(module);
  }

  public static SimulationRepositoryFactory create(AppCacheModule module) {
    return new SimulationRepositoryFactory(module);
  }

  public static UserManager provideSimulationRepository(AppCacheModule instance) {
    // The module must not return null; checkNotNull throws a NullPointerException with this
    // message if it does.
    return Preconditions.checkNotNull(instance.provideUserInfoCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
