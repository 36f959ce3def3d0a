package app.taldarex.di.module;

import app.taldarex.net.NetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the NetService binding of NetworkModule; each get() call delegates to the
 * module and does not cache the result.
 */
public final class ApiServiceFactory implements Factory<NetService> {
  public final NetworkModule module;

  public ApiServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetService get() {
    return provideApiService(module);
  }

  public static ApiServiceFactory create(NetworkModule module) {
    return new ApiServiceFactory(module);
  }

  public static NetService provideApiService(NetworkModule instance) {
    // A null from the module method fails here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNull(instance.provideNetService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
