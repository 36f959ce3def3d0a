/*
 * Fills three fields of a SystemMessageActivity: a UserManager goes into userInfoCache, an
 * FpPermissionManager into functionPointUtil and an ACache into aCache. injectMembers takes one
 * value from each provider and hands it to the matching static setter. SystemMessageComponentImpl
 * calls the same static setters directly with its own cached providers and bypasses the providers
 * held here.
 */
package app.di.activity;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.fenvatec.ksbao.brametra.view.SystemMessageActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageMembersInjector implements MembersInjector<SystemMessageActivity> {
    public final Provider<UserManager> pageProvider;
    public final Provider<FpPermissionManager> serviceProvider;
    public final Provider<ACache> repositoryProvider;

    public SystemMessageMembersInjector(Provider<UserManager> pageProvider, Provider<FpPermissionManager> serviceProvider, Provider<ACache> repositoryProvider) {
        this.pageProvider = pageProvider;
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<SystemMessageActivity> create(Provider<UserManager> pageProvider, Provider<FpPermissionManager> serviceProvider, Provider<ACache> repositoryProvider) {
        return new SystemMessageMembersInjector(pageProvider, serviceProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(SystemMessageActivity instance) {
        // Each field is written from its own provider, and no setter reads another field, so the
        // three steps don't depend on each other's results.
        setPage(instance, this.pageProvider.get());
        setService(instance, this.serviceProvider.get());
        setRepository(instance, this.repositoryProvider.get());
    }

    /**
     * The setter is static so a component can write the field without building an injector. The
     * field assigned, not the parameter name, says where the value lands.
     */
    public static void setPage(SystemMessageActivity instance, UserManager page) {
        instance.userInfoCache = page;
    }

    public static void setService(SystemMessageActivity instance, FpPermissionManager service) {
        instance.functionPointUtil = service;
    }

    public static void setRepository(SystemMessageActivity instance, ACache repository) {
        instance.aCache = repository;
    }
}
