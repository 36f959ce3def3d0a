/*
 * Exposes CacheModule.provideUserInfoCache as a Provider of UserManager; AddressComponent memoizes
 * it, since get itself calls the module every time.
 */
package app.di.module2;

import app.util.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionFactory implements Factory<UserManager> {
  public final CacheModule module;

  public SessionFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public UserManager get() {
    return provideSession(module);
  }

  public static SessionFactory create(CacheModule module) {
    return new SessionFactory(module);
  }

  public static UserManager provideSession(CacheModule instance) {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserInfoCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
