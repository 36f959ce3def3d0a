/*
 * Dagger factory whose get() goes through the static provideRepository. That method calls
 * CacheModule.provideUserInfoCache and turns a null UserManager into a NullPointerException
 * carrying the message shown.
 */
package app.di.providers;

import app.util.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies UserManager from CacheModule.provideUserInfoCache on every get(); caching is left to the component.
 */
public final class ProvideRepositoryFactory implements Factory<UserManager> {
    public final CacheModule module;

    public ProvideRepositoryFactory(CacheModule module) {
        this.module = module;
    }

    public static ProvideRepositoryFactory create(CacheModule module) {
        return new ProvideRepositoryFactory(module);
    }

    /**
     * Static, so it can be called with just a module, without a factory instance.
     */
    public static UserManager provideRepository(CacheModule instance) {
        return Preconditions.checkNotNull(instance.provideUserInfoCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserManager get() {
        return provideRepository(module);
    }
}
