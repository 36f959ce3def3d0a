/*
 * Adapts CacheModule.provideUserInfoCache to a Provider of UserManager, which ScreenComponent
 * wraps in DoubleCheck. Every get calls the module and throws NullPointerException with a fixed
 * message on null. The static proxy gives the same result for callers holding a module.
 */
package app.injection.module;

import app.util.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorFactory implements Factory<UserManager> {
  public final CacheModule module;

  public NavigatorFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public UserManager get() {
    return Preconditions.checkNotNull(
        module.provideUserInfoCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NavigatorFactory create(CacheModule module) {
    return new NavigatorFactory(module);
  }

  /** Proxies {@link CacheModule#provideUserInfoCache()}. */
  public static UserManager provideNavigator(CacheModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserInfoCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
