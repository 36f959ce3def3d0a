/*
 * Dagger members injector that sets the netService field of a MachineRepository from a Provider of
 * NetService each time injectMembers runs.
 */
package app.machine.view.inject;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberInjectorFactory implements MembersInjector<MachineRepository> {
    public final Provider<NetService> dependencyProvider;

    public MemberInjectorFactory(Provider<NetService> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Static factory that only forwards the provider to the constructor.
     */
    public static MembersInjector<MachineRepository> create(Provider<NetService>  dependencyProvider) {
        return new MemberInjectorFactory(dependencyProvider);
    }

    @Override
    public void injectMembers(MachineRepository instance) {
        injectDependency(instance, dependencyProvider.get());
    }

    /**
     * Static setter that overwrites netService directly, so it can be used without building the
     * injector.
     */
    public static void injectDependency(MachineRepository instance, NetService dependency) {
        instance.netService = dependency;
    }
}
