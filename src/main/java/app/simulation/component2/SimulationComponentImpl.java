/*
 * Dagger component that injects the two simulation activities and their view models from one
 * AppCacheModule. initialize turns the module's three factories into DoubleCheck providers for
 * UserManager, FpPermissionManager and ACache. Each public inject overload forwards to a private
 * fill method that calls the matching static injector methods. Activities receive all three values
 * while view models receive only the UserManager, and because the providers memoize, every
 * injection from this component shares the same three objects.
 */
package app.simulation.component2;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;
import app.simulation.callbacks.SimulationListActivityInjector;
import app.simulation.callbacks.SimulationOneActivityInjector;
import app.simulation.di.module.AppCacheModule;
import app.simulation.di.module.CacheStoreFactory;
import app.simulation.di.module.ConfigStoreFactory;
import app.simulation.di.module.SimulationRepositoryFactory;
import app.simulation.rx.SimulationListViewModelInjector;
import app.simulation.rx.SimulationOneViewModelInjector;

import com.fenvatec.ksbao.modulefour.view.SimulationListActivity;
import com.fenvatec.ksbao.modulefour.view.SimulationOneActivity;
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationListViewModel;
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationOneViewModel;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SimulationComponentImpl implements SimulationComponent {
    public Provider<UserManager> repositoryProvider;

    public Provider<FpPermissionManager> serviceProvider;

    public Provider<ACache> resourceProvider;

    // The stub argument only tells this constructor apart from the one-argument form.
    public SimulationComponentImpl(AppCacheModule appCacheModuleParam, SimulationModuleStub stub) {
        this(appCacheModuleParam);
    }

    public SimulationComponentImpl(AppCacheModule appCacheModuleParam) {

        initialize(appCacheModuleParam);

    }

    public static SimulationComponent create() {
        // The null stub is ignored by the builder constructor, so create() equals
        // builder().build() with the default module.
        return new SimulationComponentBuilder(null).build();
    }

    public static SimulationComponentBuilder builder() {
        return new SimulationComponentBuilder(null);
    }

    private void initialize(final AppCacheModule appCacheModuleParam) {

        // All three providers come from the same module and each is wrapped by DoubleCheck.provider, so every
        // inject call on this component draws from the same three providers.
        this.repositoryProvider = DoubleCheck.provider(SimulationRepositoryFactory.create(appCacheModuleParam));
        // serviceProvider is fed by CacheStoreFactory, whose get returns the module's
        // provideFunctionPointUtil result as an FpPermissionManager.
        this.serviceProvider = DoubleCheck.provider(CacheStoreFactory.create(appCacheModuleParam));
        // resourceProvider yields the ACache from the module's provideACache, by way of
        // ConfigStoreFactory.
        this.resourceProvider = DoubleCheck.provider(ConfigStoreFactory.create(appCacheModuleParam));

    }

    @Override
    public void inject(SimulationOneActivity activity) {
        fillSimulationOneActivity(activity);
    }

    @Override
    public void inject(SimulationOneViewModel model) {
        fillSimulationOneViewModel(model);
    }

    private SimulationOneActivity fillSimulationOneActivity(SimulationOneActivity instance) {
        // After its first call each get returns the instance cached by its DoubleCheck wrapper, so
        // this activity receives the same UserManager, FpPermissionManager and ACache objects as
        // every other target of this component.
        SimulationOneActivityInjector.injectPresenter(instance, repositoryProvider.get());
        SimulationOneActivityInjector.injectNavigator(instance, serviceProvider.get());
        SimulationOneActivityInjector.injectDataSource(instance, resourceProvider.get());
        return instance;
    }

    private SimulationOneViewModel fillSimulationOneViewModel(SimulationOneViewModel instance) {
        // View models are given only the UserManager; this component hands them neither the
        // permission manager nor the cache.
        SimulationOneViewModelInjector.injectPresenter(instance, repositoryProvider.get());
        return instance;
    }

    @Override
    public void inject(SimulationListActivity activity) {
        fillSimulationListActivity(activity);
    }

    private SimulationListActivity fillSimulationListActivity(SimulationListActivity instance) {
        // The same three cached values as SimulationOneActivity, routed through the list
        // activity's own injector class.
        SimulationListActivityInjector.injectPresenter(instance, repositoryProvider.get());
        SimulationListActivityInjector.injectNavigator(instance, serviceProvider.get());
        SimulationListActivityInjector.injectDataSource(instance, resourceProvider.get());
        return instance;
    }

    @Override
    public void inject(SimulationListViewModel model) {
        fillSimulationListViewModel(model);
    }

    private SimulationListViewModel fillSimulationListViewModel(SimulationListViewModel instance) {
        // Like the single-item view model, the list view model gets only the shared UserManager.
        SimulationListViewModelInjector.injectPresenter(instance, repositoryProvider.get());
        return instance;
    }

    public static final class SimulationComponentBuilder {
        public AppCacheModule module;

        public SimulationComponentBuilder(SimulationModuleStub stub) {
            this();
        }

        public SimulationComponentBuilder() {
        }

        public SimulationComponentBuilder setModule(AppCacheModule modules) {
            // A null module throws a NullPointerException here, so build sees null only when
            // setModule was never called.
            this.module = Preconditions.checkNotNull(modules);
            return this;
        }

        public SimulationComponent build() {
            // Falling back to a new AppCacheModule lets the component be built with no
            // configuration at all.
            if (this.module == null) {
                this.module = new AppCacheModule();
            }
            // The null second argument selects the stub constructor, which delegates to the
            // one-argument constructor and thus to initialize.
            return new SimulationComponentImpl(module, null);
        }
    }
}
