package app.machine.module;

import app.util.ACache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates every get() to CacheModule.provideACache without caching of its own.
 */
public final class ResourceManagerProvider implements Factory<ACache> {


    public final CacheModule module;

    public ResourceManagerProvider(CacheModule module) {
        this.module = module;
    }

    public static ResourceManagerProvider create(CacheModule module) {
        return new ResourceManagerProvider(module);
    }

    public static ACache provideResourceManager(CacheModule instance) {
        // Throws NullPointerException with the stated message if the module returns null.
        return Preconditions.checkNotNull(instance.provideACache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ACache get() {
        return provideResourceManager(module);
    }
}
