/*
 * Builds a component that supplies NetRepository instances with a NetService taken from a
 * NetworkModule. The builder picks the module, or build creates a default one, and the constructor
 * wraps that module's factory in a caching provider once. Every inject call then fetches from that
 * provider and hands the result to NetRepository_MembersInjector. Repositories injected by one
 * component therefore share a single NetService.
 */
package app.welrivo.di.component;

import app.welrivo.di.module.NetServiceFactory;
import app.welrivo.di.module.NetworkModule;

import com.fenvatec.ksbao.modulethree.model.network.NetRepository;
import com.fenvatec.ksbao.modulethree.model.network.NetRepository_MembersInjector;
import com.fenvatec.ksbao.modulethree.model.network.NetService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetComponentImpl implements NetRepositoryComponent {

    public Provider<NetService> netServiceProvider;

    /**
     * The holder is not read; construction is the same as with the one-argument form.
     */
    public NetComponentImpl(NetworkModule networkModule, NetComponentHolder holder) {
        this(networkModule);
    }

    public NetComponentImpl(NetworkModule networkModule) {
        initialize(networkModule);
    }

    public static NetComponentBuilder newBuilder() {
        return new NetComponentBuilder();
    }

    public static NetRepositoryComponent create() {
        return new NetComponentBuilder().build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NetworkModule networkModule) {
        // Each factory is wrapped once here by DoubleCheck.provider, so every inject call on this component reads
        // from the same wrapped provider.
        this.netServiceProvider = DoubleCheck.provider(NetServiceFactory.create(networkModule));
    }

    @Override
    public void inject(NetRepository networkRepository) {
        injectNetRepository(networkRepository);
    }

    /**
     * The first get asks the module for a service, and a null result makes NetServiceFactory
     * throw. Later calls return the cached object.
     */
    private NetRepository injectNetRepository(NetRepository instance) {
        NetRepository_MembersInjector.injectNetService(instance, netServiceProvider.get());
        return instance;
    }

    public static final class NetComponentBuilder {
        public NetworkModule networkModule;

        public NetComponentBuilder(NetComponentHolder holder) {
            this();
        }

        public NetComponentBuilder() {
        }

        public NetComponentBuilder setModule(NetworkModule module) {
            // Preconditions.checkNotNull runs before the assignment, so a rejected module leaves any earlier one in
            // place.
            Preconditions.checkNotNull(module);
            this.networkModule = module;
            return this;
        }

        /**
         * Without setModule, a fresh NetworkModule is created and stored in the builder. Repeated
         * builds from one builder share that module but not their caches.
         */
        public NetRepositoryComponent build() {
            if (this.networkModule == null) {
                this.networkModule = new NetworkModule();
            }

            return new NetComponentImpl(this.networkModule);
        }
    }

}
