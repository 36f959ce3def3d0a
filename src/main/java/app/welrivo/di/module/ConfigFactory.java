package app.welrivo.di.module;

import app.util.FpPermissionManager;

import d.b.g_2;
import d.b.p;

public final class ConfigFactory implements g_2<FpPermissionManager> {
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
        // Rejects a null FpPermissionManager from provideFunctionPointUtil.
        p.a(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
