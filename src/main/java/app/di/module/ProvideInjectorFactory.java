/*
 * Supplies NetService from a NetworkModule for AppComponentImpl, which wraps this factory in
 * DoubleCheck so the module is asked once per component.
 */
package app.di.module;

import app.di.injector.NetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory that asks NetworkModule for the NetService on every get() call; it caches nothing
 * itself.
 */
public final class ProvideInjectorFactory implements Factory<NetService> {
    public final NetworkModule module;

    public ProvideInjectorFactory(NetworkModule module) {
        this.module = module;
    }

    public static ProvideInjectorFactory create(NetworkModule module) {
        return new ProvideInjectorFactory(module);
    }

    public static NetService provideInjector(NetworkModule instance) {
        // If the module returns null, checkNotNull throws with this message, so callers never
        // receive a null NetService.
        return Preconditions.checkNotNull(instance.provideNetService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NetService get() {
        return provideInjector(this.module);
    }
}
