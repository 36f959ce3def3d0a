/*
 * Supplies the UserManager used by WebComponentImpl, taken from the AppModule's
 * provideUserInfoCacheSingleton. Each bare get calls that method again, and any caching comes from
 * the DoubleCheck wrapper. A null return throws a NullPointerException.
 */
package app.welrivo.di.module;

import app.util.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebPresenterFactory implements Factory<UserManager> {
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
        UserManager instance = module.provideUserInfoCacheSingleton();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
