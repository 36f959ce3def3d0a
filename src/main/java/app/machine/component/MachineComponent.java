package app.machine.component;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;
import app.machine.module.AppSettingsProvider;
import app.machine.module.CacheModule;
import app.machine.module.ExamRepositoryModuleProvider;
import app.machine.module.ResourceManagerProvider;
import activity.injection.MachineAnswerInjector;
import activity.injection.MachineTalkInjector;
import activity.injection.MachineThreeInjector;
import activity.injection.MachineTwoInjector;
import app.machine.callback.MachineAnswerViewModelInjector;
import app.machine.callback.MachineTalkViewModelInjector;
import app.machine.callback.MachineThreeModelInjector;
import app.machine.callback.MachineTwoModelInjector;

import com.fenvatec.ksbao.caltevia.view.MachineAnswerActivity;
import com.fenvatec.ksbao.caltevia.view.MachineTalkActivity;
import com.fenvatec.ksbao.caltevia.view.MachineThreeActivity;
import com.fenvatec.ksbao.caltevia.view.MachineTwoActivity;
import com.fenvatec.ksbao.caltevia.viewmodel.MachineAnswerViewModel;
import com.fenvatec.ksbao.caltevia.viewmodel.MachineTalkViewModel;
import com.fenvatec.ksbao.caltevia.viewmodel.MachineThreeModel;
import com.fenvatec.ksbao.caltevia.viewmodel.MachineTwoModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds three providers, all built from one CacheModule, and injects the same three values into
 * four activities and their four view models.
 */
public final class MachineComponent implements MachineComponent2 {
    /**
     * The holder parameter is unused and exists only to tell the constructor overloads apart;
     * build() passes null.
     */
    public MachineComponent(CacheModule cacheModule, MachineComponentHolder holder) {
        this(cacheModule);
    }

    public MachineComponent(CacheModule cacheModule) {
        initialize(cacheModule);
    }

    public static Builder builder() {
        return new Builder(null);
    }

    public static MachineComponent2 create() {
        return new Builder(null).build();
    }

    public Provider<UserManager> presenter;

    public Provider<FpPermissionManager> appSettings;

    public Provider<ACache> resourceManager;

    /**
     * All three providers are built eagerly from the same module and each factory is wrapped by
     * DoubleCheck.provider. Every inject method below assumes these fields are already set.
     */
    private void initialize(final CacheModule cacheModule) {
        // presenter supplies the UserManager and is filled from the module's provideUserInfoCache.
        this.presenter = dagger.internal.DoubleCheck.provider(ExamRepositoryModuleProvider.create(cacheModule));
        // appSettings supplies the FpPermissionManager, fed by provideFunctionPointUtil.
        this.appSettings = dagger.internal.DoubleCheck.provider(AppSettingsProvider.create(cacheModule));
        // resourceManager supplies the ACache, fed by provideACache.
        this.resourceManager = dagger.internal.DoubleCheck.provider(ResourceManagerProvider.create(cacheModule));
    }

    /**
     * The public inject methods only pick the right private overload by static type. Adding a new
     * screen needs both an interface method and a matching overload.
     */
    @Override
    public void inject(MachineAnswerActivity machineAnswerActivity) {
        injectActivity(machineAnswerActivity);
    }

    @Override
    public void inject(MachineAnswerViewModel machineAnswerViewModel) {
        injectViewModel(machineAnswerViewModel);
    }

    @Override
    public void inject(MachineTalkActivity machineTalkActivity) {
        injectActivity(machineTalkActivity);
    }

    @Override
    public void inject(MachineTalkViewModel machineTalkViewModel) {
        injectViewModel(machineTalkViewModel);
    }

    @Override
    public void inject(MachineTwoActivity machineTwoActivity) {
        injectActivity(machineTwoActivity);
    }

    @Override
    public void inject(MachineTwoModel machineTwoModel) {
        injectViewModel(machineTwoModel);
    }

    @Override
    public void inject(MachineThreeActivity machineThreeActivity) {
        injectActivity(machineThreeActivity);
    }

    @Override
    public void inject(MachineThreeModel machineThreeModel) {
        injectViewModel(machineThreeModel);
    }

    /**
     * Activities are filled in the order UserManager, FpPermissionManager, ACache. Each get()
     * happens at call time, so values reflect the provider's state at that moment.
     */
    private MachineTalkActivity injectActivity(MachineTalkActivity instance) {
        MachineTalkInjector.injectUserInfoCache(instance, this.presenter.get());
        MachineTalkInjector.injectFunctionPointUtil(instance, this.appSettings.get());
        MachineTalkInjector.injectACache(instance, this.resourceManager.get());
        return instance;
    }

    /**
     * View models are filled with ACache first, unlike activities. The order matters only if a
     * provider's get() has side effects on the others.
     */
    private MachineTalkViewModel injectViewModel(MachineTalkViewModel instance) {
        MachineTalkViewModelInjector.injectACache(instance, this.resourceManager.get());
        MachineTalkViewModelInjector.injectUserInfoCache(instance, this.presenter.get());
        MachineTalkViewModelInjector.injectFunctionPointUtil(instance, this.appSettings.get());
        return instance;
    }

    private MachineTwoActivity injectActivity(MachineTwoActivity instance) {
        MachineTwoInjector.injectUserInfoCache(instance, this.presenter.get());
        MachineTwoInjector.injectFunctionPointUtil(instance, this.appSettings.get());
        MachineTwoInjector.injectACache(instance, this.resourceManager.get());
        return instance;
    }

    /**
     * Same three values as MachineTwoActivity, taken from the same component-level providers.
     */
    private MachineTwoModel injectViewModel(MachineTwoModel instance) {
        MachineTwoModelInjector.injectACache(instance, this.resourceManager.get());
        MachineTwoModelInjector.injectUserInfoCache(instance, this.presenter.get());
        MachineTwoModelInjector.injectFunctionPointUtil(instance, this.appSettings.get());
        return instance;
    }

    private MachineThreeActivity injectActivity(MachineThreeActivity instance) {
        MachineThreeInjector.injectUserInfoCache(instance, this.presenter.get());
        MachineThreeInjector.injectFunctionPointUtil(instance, this.appSettings.get());
        MachineThreeInjector.injectACache(instance, this.resourceManager.get());
        return instance;
    }

    /**
     * Uses the same ordering as the other view model injectors: cache, user, permissions.
     */
    private MachineThreeModel injectViewModel(MachineThreeModel instance) {
        MachineThreeModelInjector.injectACache(instance, this.resourceManager.get());
        MachineThreeModelInjector.injectUserInfoCache(instance, this.presenter.get());
        MachineThreeModelInjector.injectFunctionPointUtil(instance, this.appSettings.get());
        return instance;
    }

    private MachineAnswerActivity injectActivity(MachineAnswerActivity instance) {
        MachineAnswerInjector.injectUserInfoCache(instance, this.presenter.get());
        MachineAnswerInjector.injectFunctionPointUtil(instance, this.appSettings.get());
        MachineAnswerInjector.injectACache(instance, this.resourceManager.get());
        return instance;
    }

    /**
     * Each call to get() hits the wrapped provider again, so the activity and its view model
     * receive whatever that wrapper returns on each call.
     */
    private MachineAnswerViewModel injectViewModel(MachineAnswerViewModel instance) {
        MachineAnswerViewModelInjector.injectACache(instance, this.resourceManager.get());
        MachineAnswerViewModelInjector.injectUserInfoCache(instance, this.presenter.get());
        MachineAnswerViewModelInjector.injectFunctionPointUtil(instance, this.appSettings.get());
        return instance;
    }

    public static final class Builder {
        public CacheModule cacheModule;

        public Builder(MachineComponentHolder holder) {
            this();
        }

        public Builder() {
        }

        public MachineComponent2 build() {
            // Creates a default CacheModule when none was set, so create() and a bare build()
            // behave alike.
            if (cacheModule == null) {
                this.cacheModule = new CacheModule();
            }
            return new MachineComponent(cacheModule, null);
        }

        public Builder cacheModule(CacheModule cacheModule) {
            // Null is refused here, keeping initialize from ever receiving a null module through
            // the builder.
            this.cacheModule = Preconditions.checkNotNull(cacheModule);
            return this;
        }

    }
}
