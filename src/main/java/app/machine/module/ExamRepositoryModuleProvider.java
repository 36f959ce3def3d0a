package app.machine.module;

import app.util.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Same type as ExamRepositoryProvider but sourced from CacheModule; MachineComponent uses this
 * one.
 */
public final class ExamRepositoryModuleProvider implements Factory<UserManager> {


    public final CacheModule module;

    public ExamRepositoryModuleProvider(CacheModule module) {
        this.module = module;
    }

    public static ExamRepositoryModuleProvider create(CacheModule module) {
        return new ExamRepositoryModuleProvider(module);
    }

    public static UserManager provideExamRepository(CacheModule instance) {
        // Null from provideUserInfoCache throws immediately rather than being injected.
        return Preconditions.checkNotNull(instance.provideUserInfoCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserManager get() {
        return provideExamRepository(module);
    }
}
