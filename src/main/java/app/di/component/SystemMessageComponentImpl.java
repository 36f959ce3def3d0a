/*
 * Holds three DoubleCheck-cached providers built from one UtilModule and uses them to fill both
 * SystemMessageActivity and SystemMessageViewModel. Each provider caches its first result, so an
 * activity and a view model injected by the same component receive the same UserManager,
 * FpPermissionManager and ACache instances. The builder supplies a default UtilModule when none
 * was set, and the constructor runs initialize before any inject call can reach the providers.
 * Fields are written through the static setters of SystemMessageMembersInjector and
 * SystemMessageViewModelInjector.
 */
package app.di.component;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;
import app.di.module.ProvideRepositoryFactory;
import app.di.module.ProvideServiceFactory;
import app.di.module.ProvideSessionFactory;
import app.di.module.UtilModule;
import app.di.activity.SystemMessageMembersInjector;
import app.brametra.injection.SystemMessageViewModelInjector;

import com.fenvatec.ksbao.brametra.view.SystemMessageActivity;
import com.fenvatec.ksbao.brametra.viewmodel.SystemMessageViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemMessageComponentImpl implements UiComponent {
    /**
     * The field names don't match what they yield: messageProvider gives the UserManager,
     * viewModelProvider the FpPermissionManager and repositoryProvider the ACache, as initialize
     * shows.
     */
    public Provider<UserManager> messageProvider;
    public Provider<FpPermissionManager> viewModelProvider;
    public Provider<ACache> repositoryProvider;

    public SystemMessageComponentImpl(UtilModule utilModule, EmptyInjectArg emptyInjectArg) {
        this(utilModule);
    }

    public SystemMessageComponentImpl(UtilModule utilModule) {
        this.initialize(utilModule);
    }

    /**
     * Each factory is wrapped separately, so each module method runs at most once per component,
     * on the first get() of its provider.
     */
    private void initialize(UtilModule utilModule) {
        this.messageProvider = DoubleCheck.provider(ProvideSessionFactory.create(utilModule));
        this.viewModelProvider = DoubleCheck.provider(ProvideServiceFactory.create(utilModule));
        this.repositoryProvider = DoubleCheck.provider(ProvideRepositoryFactory.create(utilModule));
    }

    /**
     * The same activity object comes back with userInfoCache, functionPointUtil and aCache set.
     */
    private SystemMessageActivity injectActivity(SystemMessageActivity page) {
        SystemMessageMembersInjector.setPage(page, this.messageProvider.get());
        SystemMessageMembersInjector.setService(page, this.viewModelProvider.get());
        SystemMessageMembersInjector.setRepository(page, this.repositoryProvider.get());

        return page;
    }

    /**
     * The view model is filled cache first, in a different order from the activity. Because the
     * providers are independent, the order only decides which module method runs first when this
     * is the component's first injection.
     */
    private SystemMessageViewModel injectViewModel(SystemMessageViewModel viewModel) {
        SystemMessageViewModelInjector.injectACache(viewModel, this.repositoryProvider.get());
        SystemMessageViewModelInjector.injectUserInfoCache(viewModel, this.messageProvider.get());
        SystemMessageViewModelInjector.injectFunctionPointUtil(viewModel, this.viewModelProvider.get());
        return viewModel;
    }

    @Override
    public void inject(SystemMessageActivity page) {
        this.injectActivity(page);
    }

    @Override
    public void inject(SystemMessageViewModel viewModel) {
        this.injectViewModel(viewModel);
    }

    public static SystemMessageComponentBuilder builder() {
        return new SystemMessageComponentBuilder(null);
    }

    public static UiComponent create() {
        return (new SystemMessageComponentBuilder(null)).build();
    }

    public static final class SystemMessageComponentBuilder {
        public UtilModule moduleInstance;

        /**
         * The argument is ignored, and both builder() and create() pass null for it.
         */
        public SystemMessageComponentBuilder(EmptyInjectArg emptyInjectArg) {
            this();
        }

        public SystemMessageComponentBuilder setModule(UtilModule module) {
            this.moduleInstance = Preconditions.checkNotNull(module);
            return this;
        }

        public SystemMessageComponentBuilder() {
        }

        public UiComponent build() {
            // A builder reused after build() keeps this UtilModule, but every component built from
            // it gets fresh DoubleCheck caches.
            if (moduleInstance == null) {
                moduleInstance = new UtilModule();
            }
            return new SystemMessageComponentImpl(moduleInstance, null);
        }
    }
}
