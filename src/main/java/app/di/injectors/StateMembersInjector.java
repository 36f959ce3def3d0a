/*
 * Dagger members injector. injectMembers takes a fresh value from the provider on each call and
 * writes it into the repository's netService field through the static injectState, which can also
 * be called directly with a service already at hand.
 */
package app.di.injectors;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the netService field of a NetRepository2 from the provider.
 */
public final class StateMembersInjector implements MembersInjector<NetRepository2> {
    public final Provider<NetService2> stateProvider;

    public StateMembersInjector(Provider<NetService2> stateProvider) {
        this.stateProvider = stateProvider;
    }

    public static MembersInjector<NetRepository2> create(Provider<NetService2> stateProvider) {
        return new StateMembersInjector(stateProvider);
    }

    @Override
    public void injectMembers(NetRepository2 instance) {
        injectState(instance, stateProvider.get());
    }

    public static void injectState(NetRepository2 instance, NetService2 state) {
        instance.netService = state;
    }
}
