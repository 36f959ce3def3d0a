/*
 * Dagger provider with no state. Its get() goes through AppModule.provideDisposable(), so each
 * call yields a new CompositeDisposable unless the caller caches it.
 */
package app.di.module3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class DisposableFactory implements Factory<CompositeDisposable> {
  @Override
  public CompositeDisposable get() {
    return provideDisposable();
  }

  public static DisposableFactory create() {
    return InstanceHolder.getInstance();
  }

  public static CompositeDisposable provideDisposable() {
    return Preconditions.checkNotNull(AppModule.provideDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Created lazily on the first create() call; all callers share this one INSTANCE.
   */
  private static final class InstanceHolder {
    public static final DisposableFactory INSTANCE = new DisposableFactory();

    public InstanceHolder() {}

    public static DisposableFactory getInstance() {
      return INSTANCE;
    }
  }
}
