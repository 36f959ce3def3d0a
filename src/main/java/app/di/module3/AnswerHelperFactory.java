/*
 * Dagger provider for ACache that calls provideACache() on the CacheModule it holds. A null result
 * is rejected by Preconditions.checkNotNull, which throws a NullPointerException carrying the
 * shown message.
 */
package app.di.module3;

import app.util.ACache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnswerHelperFactory implements Factory<ACache> {
  public final CacheModule module;

  public AnswerHelperFactory(CacheModule module) {
    this.module = module;
  }

  @Override
  public ACache get() {
    return provideAnswerHelper(module);
  }

  public static AnswerHelperFactory create(CacheModule module) {
    return new AnswerHelperFactory(module);
  }

  /**
   * Static, so a caller needs no factory instance. get() only wraps this with the stored module,
   * and each call asks the module anew.
   */
  public static ACache provideAnswerHelper(CacheModule instance) {
    return Preconditions.checkNotNull(instance.provideACache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
