package app.machine.module;

import app.util.FpPermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FpPermissionManager from CacheModule.provideFunctionPointUtil; caching is left to the
 * component.
 */
public final class AppSettingsProvider implements Factory<FpPermissionManager> {


    public final CacheModule module;

    public AppSettingsProvider(CacheModule module) {
        this.module = module;
    }

    public static AppSettingsProvider create(CacheModule module) {
        return new AppSettingsProvider(module);
    }

    public static FpPermissionManager provideAppSettings(CacheModule instance) {
        // A null from the module fails here with NullPointerException and the stated message.
        return Preconditions.checkNotNull(instance.provideFunctionPointUtil(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FpPermissionManager get() {
        return provideAppSettings(module);
    }
}
