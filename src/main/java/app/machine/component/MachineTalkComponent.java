package app.machine.component;

import app.machine.module.MachineTalkProvidesModule;
import app.machine.module.NetworkModule;
import app.machine.view.inject.MachineRepository;
import app.machine.view.inject.MemberInjectorFactory;
import app.machine.view.inject.NetService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds one NetService provider from a NetworkModule and hands its value to each
 * MachineRepository it injects.
 */
public final class MachineTalkComponent implements MachineRepositoryComponent {
    /**
     * The holder argument is ignored; passing null only selects this overload from the builder.
     */
    public MachineTalkComponent(NetworkModule networkModule, MachineModuleHolder holder) {
        this(networkModule);
    }

    public MachineTalkComponent(NetworkModule networkModule) {
        initialize(networkModule);
    }

    public static Builder builder() {
        return new Builder(null);
    }

    public static MachineRepositoryComponent create() {
        return new Builder(null).build();
    }

    public Provider<NetService> machineModule;

    private void initialize(final NetworkModule networkModule) {
        // The factory is wrapped by DoubleCheck.provider before it is stored, so each get() goes through that
        // wrapper rather than calling the module directly.
        this.machineModule = dagger.internal.DoubleCheck.provider(MachineTalkProvidesModule.create(networkModule));
    }

    @Override
    public void inject(MachineRepository machineRepository) {
        injectRepository(machineRepository);
    }

    /**
     * Reads machineModule on every inject, so initialize must have run first; both constructors
     * ensure this.
     */
    private MachineRepository injectRepository(MachineRepository instance) {
        MemberInjectorFactory.injectDependency(instance, machineModule.get());
        return instance;
    }

    public static final class Builder {
        public NetworkModule networkModule;

        public Builder(MachineModuleHolder holder) {
            this();
        }

        public Builder() {
        }

        public MachineRepositoryComponent build() {
            // Falls back to a default NetworkModule, so build() works without any setter call.
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            return new MachineTalkComponent(networkModule, null);
        }

        public Builder networkModule(NetworkModule networkModule) {
            // Rejects null up front, so a missing module fails here and not later at get().
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

    }
}
