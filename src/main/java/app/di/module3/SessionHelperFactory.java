/*
 * Dagger provider with no state whose get() returns AppModule.provideSessionHelper(), that is
 * UserManager.getInstance(). create() returns one shared factory.
 */
package app.di.module3;

import app.util.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionHelperFactory implements Factory<UserManager> {
  @Override
  public UserManager get() {
    return provideSessionHelper();
  }

  public static SessionHelperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static UserManager provideSessionHelper() {
    return Preconditions.checkNotNull(AppModule.provideSessionHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM runs this class's initializer on the first create() call, which makes creating
   * INSTANCE thread-safe and one-time.
   */
  private static final class InstanceHolder {
    public static final SessionHelperFactory INSTANCE = new SessionHelperFactory();

    public InstanceHolder() {}

    public static SessionHelperFactory getInstance() {
      return INSTANCE;
    }
  }
}
