/*
 * Dagger provider with no state whose get() returns AppModule.provideAppHelper(). A null result
 * fails with a NullPointerException, and create() hands back one shared instance.
 */
package app.di.module3;

import app.util.ACache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHelperFactory implements Factory<ACache> {
  @Override
  public ACache get() {
    return provideAppHelper();
  }

  public static AppHelperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ACache provideAppHelper() {
    return Preconditions.checkNotNull(AppModule.provideAppHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initializes this holder on the first create() call, so INSTANCE is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    public static final AppHelperFactory INSTANCE = new AppHelperFactory();

    public InstanceHolder() {}

    public static AppHelperFactory getInstance() {
      return INSTANCE;
    }
  }
}
