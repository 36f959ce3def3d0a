package app.welrivo.di.module;

import app.util.UserManager;

import d.b.g_2;
import d.b.p;

public final class WebPresenterFactory implements g_2<UserManager> {
    public final AppModule module;

    public WebPresenterFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public UserManager get() {
        return provideWebPresenter(this.module);
    }

    public static WebPresenterFactory create(AppModule module) {
        return new WebPresenterFactory(module);
    }

    public static UserManager provideWebPresenter(AppModule module) {
        // Uses provideUserInfoCacheSingleton, not provideUserInfoCache as on NetworkModule.
        UserManager instance = module.provideUserInfoCacheSingleton();
        // A null UserManager fails here with this message.
        p.a(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
