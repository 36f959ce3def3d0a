/*
 * Supplies ACache objects from an AppModule, and WebComponentImpl wraps it in a caching provider.
 * On its own, each get calls the module's provideACache anew and turns a null result into a
 * NullPointerException.
 */
package app.welrivo.di.module;

import app.util.ACache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<ACache> {
    public final AppModule module;

    public RepositoryFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ACache get() {
        return provideRepository(this.module);
    }

    public static RepositoryFactory create(AppModule module) {
        return new RepositoryFactory(module);
    }

    public static ACache provideRepository(AppModule module) {
        ACache instance = module.provideACache();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
