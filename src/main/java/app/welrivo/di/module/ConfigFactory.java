/*
 * Supplies FpPermissionManager objects from an AppModule. Both get and the static provideConfig
 * call the module's provideFunctionPointUtil on every call, with no caching. A null result makes
 * Preconditions.checkNotNull throw a NullPointerException with the given message.
 */
package app.welrivo.di.module;

import app.util.FpPermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<FpPermissionManager> {
    public final AppModule module;

    public ConfigFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public FpPermissionManager get() {
        return provideConfig(this.module);
    }

    public static ConfigFactory create(AppModule module) {
        return new ConfigFactory(module);
    }

    public static FpPermissionManager provideConfig(AppModule module) {
        FpPermissionManager instance = module.provideFunctionPointUtil();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
