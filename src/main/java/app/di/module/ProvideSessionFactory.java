/*
 * Adapts UtilModule.provideUserInfoCache to a UserManager factory. SystemMessageComponentImpl
 * caches it as messageProvider and hands the same instance to the activity and the view model.
 */
package app.di.module;

import app.util.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSessionFactory implements Factory<UserManager> {
    public final UtilModule module;

    public ProvideSessionFactory(UtilModule module) {
        this.module = module;
    }

    public static ProvideSessionFactory create(UtilModule module) {
        return new ProvideSessionFactory(module);
    }

    /**
     * A null from the module becomes an exception carrying this message.
     */
    public static UserManager provideSession(UtilModule instance) {
        return Preconditions.checkNotNull(instance.provideUserInfoCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserManager get() {
        return provideSession(this.module);
    }
}
