/*
 * Builds a component that injects a WebViewActivity and a WebViewViewModel from one AppModule.
 * Construction turns the module's three factories into caching providers. Injecting an activity
 * sets its UserManager, FpPermissionManager and ACache, while injecting a view model sets only its
 * UserManager. Both paths read the same presenterProvider, so an activity and a view model
 * injected by one component hold the same UserManager object.
 */
package app.welrivo.di.component;

import app.agreement.WebViewModelMembersInjector;
import app.welrivo.di.module.AppModule;
import app.welrivo.di.module.ConfigFactory;
import app.welrivo.di.module.RepositoryFactory;
import app.welrivo.di.module.WebPresenterFactory;
import app.welrivo.ui.WebViewActivityMembersInjector;
import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.fenvatec.ksbao.modulethree.view.WebViewActivity;
import com.fenvatec.ksbao.modulethree.viewmodel.WebViewViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebComponentImpl implements WebViewComponent {
    public Provider<UserManager> presenterProvider;
    public Provider<FpPermissionManager> configProvider;
    public Provider<ACache> repositoryProvider;

    /**
     * Ignores the holder and delegates to the one-argument constructor.
     */
    public WebComponentImpl(AppModule appModule, WebComponentHolder holder) {
        this(appModule);
    }

    public WebComponentImpl(AppModule appModule) {
        initialize(appModule);
    }

    public static WebComponentBuilder newBuilder() {
        return new WebComponentBuilder();
    }

    public static WebViewComponent create() {
        return new WebComponentBuilder().build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModule) {
        // The three providers are built from the same AppModule and wrapped by DoubleCheck.provider once per
        // component instance.
        this.presenterProvider = DoubleCheck.provider(WebPresenterFactory.create(appModule));
        this.configProvider = DoubleCheck.provider(ConfigFactory.create(appModule));
        this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(appModule));
    }

    @Override
    public void injectActivity(WebViewActivity activity) {
        injectWebViewActivity(activity);
    }


    @Override
    public void injectViewModel(WebViewViewModel viewModel) {
        injectWebViewViewModel(viewModel);
    }


    /**
     * Fields are set one by one, so if a later provider's get throws, the fields assigned before
     * it keep their new values.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
        WebViewActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
        WebViewActivityMembersInjector.injectConfig(instance, configProvider.get());
        WebViewActivityMembersInjector.injectRepository(instance, repositoryProvider.get());
        return instance;
    }

    /**
     * Only the UserManager is injected here. The config and repository providers are not read, so
     * their module methods need not run when only a view model is injected.
     */
    private WebViewViewModel injectWebViewViewModel(WebViewViewModel instance) {
        WebViewModelMembersInjector.injectRepository(instance, presenterProvider.get());
        return instance;
    }

    public static final class WebComponentBuilder {
        public AppModule appModule;

        public WebComponentBuilder(WebComponentHolder holder) {
            this();
        }

        public WebComponentBuilder() {
        }

        /**
         * checkNotNull throws before the assignment, so passing null leaves any module already set
         * in place.
         */
        public WebComponentBuilder setModule(AppModule module) {
            Preconditions.checkNotNull(module);
            this.appModule = module;
            return this;
        }

        /**
         * A missing module is replaced by a new AppModule that stays in the builder. A later build
         * from the same builder reuses that module, with new caches.
         */
        public WebViewComponent build() {
            if (this.appModule == null) {
                this.appModule = new AppModule();
            }
            return new WebComponentImpl(this.appModule);
        }
    }
}
