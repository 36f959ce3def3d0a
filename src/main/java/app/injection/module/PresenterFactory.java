/*
 * Adapts NetModule.provideUserInfoCache to a Provider of UserManager. Each get calls the module
 * anew, with no caching, and throws NullPointerException with a fixed message if it returns null.
 * The static proxy does the same for a module passed in.
 */
package app.injection.module;

import app.util.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterFactory implements Factory<UserManager> {
  public final NetModule module;

  public PresenterFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public UserManager get() {
    return Preconditions.checkNotNull(
        module.provideUserInfoCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PresenterFactory create(NetModule module) {
    return new PresenterFactory(module);
  }

  /** Proxies {@link NetModule#provideUserInfoCache()}. */
  public static UserManager providePresenter(NetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserInfoCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
