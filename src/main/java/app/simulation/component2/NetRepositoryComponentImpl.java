/*
 * Dagger component that gives NetRepository instances their NetService. The builder, create() and
 * both constructors all end in initialize, which builds a memoizing provider once from a
 * NetworkModule; inject then writes that provider's value into the repository through
 * NetRepository_MembersInjector. The builder falls back to a fresh NetworkModule when none was
 * set.
 */
package app.simulation.component2;

import app.simulation.di.module.NetServiceFactory;
import app.simulation.di.module.NetworkModule;

import com.fenvatec.ksbao.modulefour.model.repository.NetRepository;
import com.fenvatec.ksbao.modulefour.model.repository.NetRepository_MembersInjector;
import com.fenvatec.ksbao.modulefour.model.repository.NetService;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class NetRepositoryComponentImpl implements NetRepositoryComponent {
    public Provider<NetService> netServiceProvider;

    // The stub argument only tells this constructor apart from the one-argument form.
    public NetRepositoryComponentImpl(NetworkModule networkModuleParam, NetModuleStub stub) {
        this(networkModuleParam);
    }

    public NetRepositoryComponentImpl(NetworkModule networkModuleParam) {

        initialize(networkModuleParam);

    }

    public static NetRepositoryComponent create() {
        // The builder's stub constructor ignores its argument and delegates to the no-argument
        // one, so this is the same as builder().build().
        return new NetRepositoryComponentBuilder(null).build();
    }

    public static NetRepositoryComponentBuilder builder() {
        return new NetRepositoryComponentBuilder(null);
    }

    private void initialize(final NetworkModule networkModuleParam) {

        // Wrapped by DoubleCheck.provider so this component shares one provider for NetService across every
        // injection it performs.
        this.netServiceProvider = DoubleCheck.provider(NetServiceFactory.create(networkModuleParam));

    }

    @Override
    public void inject(NetRepository repository) {
        injectNetService(repository);
    }

    private NetRepository injectNetService(NetRepository instance) {
        // The first get builds the NetService through the module; later injections reuse that
        // cached object.
        NetRepository_MembersInjector.injectNetService(instance, netServiceProvider.get());
        return instance;
    }

    public static final class NetRepositoryComponentBuilder {
        public NetworkModule module;

        public NetRepositoryComponentBuilder(NetModuleStub stub) {
            this();
        }

        public NetRepositoryComponentBuilder() {
        }

        public NetRepositoryComponentBuilder setModule(NetworkModule modules) {
            // checkNotNull throws a NullPointerException for a null module here, instead of the
            // failure surfacing later inside initialize.
            this.module = Preconditions.checkNotNull(modules);
            return this;
        }

        public NetRepositoryComponent build() {
            // Without setModule a default NetworkModule is created, so build never hands null to
            // the component.
            if (this.module == null) {
                this.module = new NetworkModule();
            }
            return new NetRepositoryComponentImpl(module, null);
        }
    }
}
