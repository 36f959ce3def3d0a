/*
 * Builds a component that injects a NetService into ApiRepository instances. The builder supplies
 * a NetworkModule, or a new default one, and the constructor turns it into one cached provider.
 * Each inject call reads that provider and passes the value to
 * ServiceMembersInjector.injectHelper. Because the cache lives in the component, repositories
 * injected by one component share a service, while separate components each create their own.
 */
package app.taldarex.di.component;

import app.taldarex.di.module.ApiServiceFactory;
import app.taldarex.di.module.NetworkModule;
import app.taldarex.net.ApiRepository;
import app.taldarex.net.NetService;
import app.taldarex.net.ServiceMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleTwoComponentImpl implements NetworkComponent {
    public Provider<NetService> serviceProvider;

    /**
     * The holder argument is not read; this simply delegates to the one-argument constructor.
     */
    public ModuleTwoComponentImpl(NetworkModule networkModule, ModuleTwoComponentHolder holder) {
        this(networkModule);
    }

    public ModuleTwoComponentImpl(NetworkModule networkModule) {
        initialize(networkModule);
    }

    public static ModuleTwoComponentBuilder newBuilder() {
        return new ModuleTwoComponentBuilder();
    }

    public static NetworkComponent create() {
        return new ModuleTwoComponentBuilder().build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NetworkModule networkModule) {
        // The factory is wrapped once by DoubleCheck.provider, so every inject call on this component reads
        // through the same provider.
        this.serviceProvider = DoubleCheck.provider(ApiServiceFactory.create(networkModule));
    }

    @Override
    public void inject(ApiRepository helper) {
        injectServiceTarget(helper);
    }


    /**
     * Returns the same instance it was given after setting its service, so the object is filled in
     * place.
     */
    private ApiRepository injectServiceTarget(ApiRepository instance) {
        ServiceMembersInjector.injectHelper(instance, this.serviceProvider.get());
        return instance;
    }

    public static final class ModuleTwoComponentBuilder {
        public NetworkModule networkModule;

        public ModuleTwoComponentBuilder(ModuleTwoComponentHolder holder) {
            this();
        }

        public ModuleTwoComponentBuilder() {
        }

        public ModuleTwoComponentBuilder setModule(NetworkModule module) {
            // Preconditions.checkNotNull is called before storing, so a rejected module is not stored.
            Preconditions.checkNotNull(module);
            this.networkModule = module;
            return this;
        }

        /**
         * If one builder is reused, the first build without setModule stores a new NetworkModule
         * here. Later builds pass that same module object to fresh components, each with its own
         * cache.
         */
        public NetworkComponent build() {
            if (this.networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            return new ModuleTwoComponentImpl(this.networkModule);
        }
    }
}
