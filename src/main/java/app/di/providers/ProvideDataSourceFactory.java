/*
 * Dagger factory whose get() goes through the static provideDataSource. That method calls
 * CacheModule and turns a null ACache into a NullPointerException carrying the message shown.
 */
package app.di.providers;

import app.util.ACache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ACache from CacheModule.provideACache on every get(); caching is left to the component.
 */
public final class ProvideDataSourceFactory implements Factory<ACache> {
    public final CacheModule module;

    public ProvideDataSourceFactory(CacheModule module) {
        this.module = module;
    }

    public static ProvideDataSourceFactory create(CacheModule module) {
        return new ProvideDataSourceFactory(module);
    }

    /**
     * Static, so it can be called with just a module, without a factory instance.
     */
    public static ACache provideDataSource(CacheModule instance) {
        return Preconditions.checkNotNull(instance.provideACache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ACache get() {
        return provideDataSource(module);
    }
}
