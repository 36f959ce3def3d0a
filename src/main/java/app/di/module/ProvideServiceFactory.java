/*
 * Adapts UtilModule.provideFunctionPointUtil to an FpPermissionManager factory.
 * SystemMessageComponentImpl caches its result in viewModelProvider, so the module method runs
 * once per component.
 */
package app.di.module;

import app.util.FpPermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideServiceFactory implements Factory<FpPermissionManager> {
    public final UtilModule module;

    public ProvideServiceFactory(UtilModule module) {
        this.module = module;
    }

    public static ProvideServiceFactory create(UtilModule module) {
        return new ProvideServiceFactory(module);
    }

    public static FpPermissionManager provideService(UtilModule instance) {
        // checkNotNull throws if the module returns null, so injected targets never receive a null
        // manager.
        return Preconditions.checkNotNull(instance.provideFunctionPointUtil(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FpPermissionManager get() {
        return provideService(this.module);
    }
}
