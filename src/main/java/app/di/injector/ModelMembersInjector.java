/*
 * Lets Dagger fill a SystemMessageRepository's NetService. injectMembers takes one value from the
 * provider and passes it to setRepository, which AppComponentImpl also calls directly with its
 * cached NetService.
 */
package app.di.injector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the NetService into SystemMessageRepository.netService.
 */
public final class ModelMembersInjector implements MembersInjector<SystemMessageRepository> {
    public final Provider<NetService> provider;

    public ModelMembersInjector(Provider<NetService> provider) {
        this.provider = provider;
    }

    public static MembersInjector<SystemMessageRepository> create(Provider<NetService> provider) {
        return new ModelMembersInjector(provider);
    }

    @Override
    public void injectMembers(SystemMessageRepository instance) {
        // Whether this gives a fresh or shared NetService depends on the provider passed to
        // create.
        setRepository(instance, this.provider.get());
    }

    public static void setRepository(SystemMessageRepository instance, NetService repository) {
        instance.netService = repository;
    }
}
