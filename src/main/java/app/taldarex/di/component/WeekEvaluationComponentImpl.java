/*
 * Builds a component that fills a WeekEvaluationActivity or a WeekEvaluationViewModel with a
 * UserManager, an FpPermissionManager and an ACache. All three come from one CacheModule, chosen
 * by the builder or created by default, and each is wrapped in a DoubleCheck provider during
 * construction. Injection reads those providers and forwards the values to the static inject
 * methods. An activity and a view model injected through the same component therefore receive the
 * same three objects.
 */
package app.taldarex.di.component;

import app.taldarex.di.module.CacheModule;
import app.taldarex.di.module.ConfigFactory;
import app.taldarex.di.module.DatabaseFactory;
import app.taldarex.di.module.PreferenceFactory;
import app.taldarex.ui.WeekEvaluationActivityMembersInjector;
import app.taldarex.vm.WeekEvaluationViewModelMembersInjector;
import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.fenvatec.ksbao.moduletwo.view.WeekEvaluationActivity;
import com.fenvatec.ksbao.moduletwo.viewmodel.WeekEvaluationViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeekEvaluationComponentImpl implements WeekEvaluationComponent {
    public Provider<UserManager> presenterProvider;
    public Provider<FpPermissionManager> configProvider;
    public Provider<ACache> repositoryProvider;

    public WeekEvaluationComponentImpl(CacheModule cacheModule, WeekEvaluationComponentHolder holder) {
        this(cacheModule);
    }

    public WeekEvaluationComponentImpl(CacheModule cacheModule) {
        initialize(cacheModule);
    }

    public static WeekEvaluationComponentBuilder newBuilder() {
        return new WeekEvaluationComponentBuilder();
    }

    public static WeekEvaluationComponent create() {
        return new WeekEvaluationComponentBuilder().build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CacheModule cacheModule) {
        // DoubleCheck.provider caches the first object each factory returns. The module's method
        // runs at most once per component, on the first get rather than here.
        this.presenterProvider = DoubleCheck.provider(ConfigFactory.create(cacheModule));
        this.configProvider = DoubleCheck.provider(PreferenceFactory.create(cacheModule));
        this.repositoryProvider = DoubleCheck.provider(DatabaseFactory.create(cacheModule));
    }

    @Override
    public void inject(WeekEvaluationActivity activity) {
        injectWeekEvaluationActivity(activity);
    }

    @Override
    public void inject(WeekEvaluationViewModel viewModel) {
        injectWeekEvaluationViewModel(viewModel);
    }

    /**
     * Each get creates its object only on first use; after that every injection reuses the cached
     * one.
     */
    private WeekEvaluationActivity injectWeekEvaluationActivity(WeekEvaluationActivity instance) {
        WeekEvaluationActivityMembersInjector.injectRepository(instance, presenterProvider.get());
        WeekEvaluationActivityMembersInjector.injectSettings(instance, configProvider.get());
        WeekEvaluationActivityMembersInjector.injectCache(instance, repositoryProvider.get());
        return instance;
    }

    /**
     * The order differs from the activity path. Since values are cached, it can only affect which
     * module method runs first, and only if a view model is injected before any activity.
     */
    private WeekEvaluationViewModel injectWeekEvaluationViewModel(WeekEvaluationViewModel instance) {
        WeekEvaluationViewModelMembersInjector.injectCache(instance, repositoryProvider.get());
        WeekEvaluationViewModelMembersInjector.injectRepository(instance, presenterProvider.get());
        WeekEvaluationViewModelMembersInjector.injectSettings(instance, configProvider.get());
        return instance;
    }

    public static final class WeekEvaluationComponentBuilder {
        public CacheModule module;

        public WeekEvaluationComponentBuilder(WeekEvaluationComponentHolder holder) {
            this();
        }

        public WeekEvaluationComponentBuilder() {
        }

        public WeekEvaluationComponentBuilder setModule(CacheModule cacheModule) {
            // Preconditions.checkNotNull is called before storing, so a rejected CacheModule is not stored.
            Preconditions.checkNotNull(cacheModule);
            this.module = cacheModule;
            return this;
        }

        /**
         * A module set through setModule is used as is. Otherwise a new CacheModule is created and
         * kept in the builder, so a second build from the same builder reuses it.
         */
        public WeekEvaluationComponent build() {
            if (this.module == null) {
                this.module = new CacheModule();
            }

            return new WeekEvaluationComponentImpl(this.module);
        }
    }
}
