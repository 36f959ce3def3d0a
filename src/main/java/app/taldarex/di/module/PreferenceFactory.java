/*
 * Dagger factory for FpPermissionManager, obtained through CacheModule.provideFunctionPointUtil.
 * create() builds the factory around a module, get() delegates to the static providePreferences,
 * and Preconditions turns a null result into an exception.
 */
package app.taldarex.di.module;

import app.util.FpPermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferenceFactory implements Factory<FpPermissionManager> {
  public final CacheModule module;

  public PreferenceFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public FpPermissionManager get() {
    return providePreferences(module);
  }

  public static PreferenceFactory create(CacheModule module) {
    return new PreferenceFactory(module);
  }

  public static FpPermissionManager providePreferences(CacheModule instance) {
    return Preconditions.checkNotNull(instance.provideFunctionPointUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
