/*
 * Dagger factory whose get() goes through the static provideStore. That method calls
 * CacheModule.provideFunctionPointUtil and turns a null FpPermissionManager into a
 * NullPointerException carrying the message shown.
 */
package app.di.providers;

import app.util.FpPermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FpPermissionManager from CacheModule.provideFunctionPointUtil on every get(); caching is left to the component.
 */
public final class ProvideStoreFactory implements Factory<FpPermissionManager> {
    public final CacheModule module;

    public ProvideStoreFactory(CacheModule module) {
        this.module = module;
    }

    public static ProvideStoreFactory create(CacheModule module) {
        return new ProvideStoreFactory(module);
    }

    /**
     * Static, so it can be called with just a module, without a factory instance.
     */
    public static FpPermissionManager provideStore(CacheModule instance) {
        return Preconditions.checkNotNull(instance.provideFunctionPointUtil(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FpPermissionManager get() {
        return provideStore(module);
    }
}
