/*
 * Adapts UtilModule.provideCache to an ACache factory. SystemMessageComponentImpl wraps it in
 * DoubleCheck, so within one component the module method runs once.
 */
package app.di.module;

import app.util.ACache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRepositoryFactory implements Factory<ACache> {
    public final UtilModule module;

    public ProvideRepositoryFactory(UtilModule module) {
        this.module = module;
    }

    public static ProvideRepositoryFactory create(UtilModule module) {
        return new ProvideRepositoryFactory(module);
    }

    /**
     * A null from provideCache fails here with this message instead of being stored as a null
     * field.
     */
    public static ACache provideRepository(UtilModule instance) {
        return Preconditions.checkNotNull(instance.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ACache get() {
        return provideRepository(this.module);
    }
}
