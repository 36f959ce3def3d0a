package app.machine.module;

import app.util.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides UserManager from a NetworkModule; the CacheModule-based ExamRepositoryModuleProvider is
 * a separate factory for the same type.
 */
public final class ExamRepositoryProvider implements Factory<UserManager> {


    public final NetworkModule module;

    public ExamRepositoryProvider(NetworkModule module) {
        this.module = module;
    }

    public static ExamRepositoryProvider create(NetworkModule module) {
        return new ExamRepositoryProvider(module);
    }

    public static UserManager provideExamRepository(NetworkModule instance) {
        // A null from provideUserInfoCache throws here instead of reaching the injected object.
        return Preconditions.checkNotNull(instance.provideUserInfoCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserManager get() {
        return provideExamRepository(module);
    }
}
