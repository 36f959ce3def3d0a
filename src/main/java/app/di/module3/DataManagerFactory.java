/*
 * Dagger provider with no state whose get() returns AppModule.provideDataManager(), a
 * FpPermissionManager from its getInstance(). A null result throws a NullPointerException.
 */
package app.di.module3;

import app.util.FpPermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataManagerFactory implements Factory<FpPermissionManager> {
  @Override
  public FpPermissionManager get() {
    return provideDataManager();
  }

  public static DataManagerFactory create() {
    return InstanceHolder.getInstance();
  }

  public static FpPermissionManager provideDataManager() {
    return Preconditions.checkNotNull(AppModule.provideDataManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holder idiom: class initialization on the first create() call builds INSTANCE once, without
   * explicit locking.
   */
  private static final class InstanceHolder {
    public static final DataManagerFactory INSTANCE = new DataManagerFactory();

    public InstanceHolder() {}

    public static DataManagerFactory getInstance() {
      return INSTANCE;
    }
  }
}
