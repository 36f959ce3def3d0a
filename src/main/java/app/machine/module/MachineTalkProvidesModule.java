package app.machine.module;

import app.machine.view.inject.NetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls NetworkModule.provideNetService on each get(); any caching comes from the wrapper the
 * component places around this factory.
 */
public final class MachineTalkProvidesModule implements Factory<NetService> {


    public final NetworkModule module;

    public MachineTalkProvidesModule(NetworkModule module) {
        this.module = module;
    }

    public static MachineTalkProvidesModule create(NetworkModule module) {
        return new MachineTalkProvidesModule(module);
    }

    public static NetService provideMachineTalk(NetworkModule instance) {
        // Fails fast with NullPointerException if the module returns null, so injected fields
        // never hold null from this source.
        return Preconditions.checkNotNull(instance.provideNetService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NetService get() {
        return provideMachineTalk(module);
    }
}
