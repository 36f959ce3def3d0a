/*
 * Dagger factory whose get() goes through the static provideAdapter. That method calls the module
 * and turns a null result into a NullPointerException carrying the message shown.
 */
package app.core.module.fraction.di.providers;

import app.di.injectors.NetService2;
import app.di.providers.NetworkModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the NetService2 of NetworkModule.provideNetService on every get(); the component wraps
 * it so one component builds the service once.
 */
public final class NetworkModule_ProvideAdapterFactory implements Factory<NetService2> {
    public final NetworkModule module;

    public NetworkModule_ProvideAdapterFactory(NetworkModule module) {
        this.module = module;
    }

    public static NetworkModule_ProvideAdapterFactory create(NetworkModule module) {
        return new NetworkModule_ProvideAdapterFactory(module);
    }

    /**
     * Static, so it can be called with just a module, without a factory instance.
     */
    public static NetService2 provideAdapter(NetworkModule instance) {
        return Preconditions.checkNotNull(instance.provideNetService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NetService2 get() {
        // The factory keeps no result, so each call asks the module again.
        return provideAdapter(module);
    }
}
