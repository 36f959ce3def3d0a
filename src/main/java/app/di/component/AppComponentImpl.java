/*
 * Creates one NetService per component and writes it into each SystemMessageRepository passed to
 * inject. Construction goes through AppComponentBuilder: build() supplies a default NetworkModule
 * when none was set, and the constructor then wraps ProvideInjectorFactory in DoubleCheck.
 * provider stays null until initialize runs, and both constructors call it before returning.
 */
package app.di.component;

import app.di.injector.ModelMembersInjector;
import app.di.injector.NetService;
import app.di.injector.SystemMessageRepository;
import app.di.module.NetworkModule;
import app.di.module.ProvideInjectorFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that supplies SystemMessageRepository with a single NetService per component
 * instance.
 */
public final class AppComponentImpl implements DataComponent {
    public Provider<NetService> provider;

    /**
     * The EmptyModuleArg parameter is ignored, and build() always passes null for it.
     */
    public AppComponentImpl(NetworkModule networkModule, EmptyModuleArg emptyModuleArg) {
        this(networkModule);
    }

    public AppComponentImpl(NetworkModule networkModule) {
        this.initialize(networkModule);
    }

    private void initialize(NetworkModule networkModule) {
        // DoubleCheck caches the first result, so every inject call on this component shares one
        // NetService.
        this.provider = DoubleCheck.provider(ProvideInjectorFactory.create(networkModule));
    }

    /**
     * This writes straight into the repository field through the static setter rather than going
     * through a ModelMembersInjector instance.
     */
    private SystemMessageRepository injectInto(SystemMessageRepository model) {
        ModelMembersInjector.setRepository(model, this.provider.get());
        return model;
    }

    @Override
    public void inject(SystemMessageRepository model) {
        this.injectInto(model);
    }

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder(null);
    }

    public static DataComponent create() {
        return (new AppComponentBuilder(null)).build();
    }

    public static final class AppComponentBuilder {
        public NetworkModule moduleInstance;

        public AppComponentBuilder(EmptyModuleArg emptyModuleArg) {
            this();
        }

        public AppComponentBuilder setModule(NetworkModule module) {
            // A null module is rejected here, so moduleInstance can only be null when setModule
            // was never called, and build() covers that case.
            this.moduleInstance = Preconditions.checkNotNull(module);
            return this;
        }

        public AppComponentBuilder() {
        }

        public DataComponent build() {
            // Calling build() twice on one builder reuses the NetworkModule created the first
            // time. Each component still gets its own DoubleCheck, and so its own NetService.
            if (moduleInstance == null) {
                moduleInstance = new NetworkModule();
            }
            return new AppComponentImpl(moduleInstance, null);
        }
    }
}
