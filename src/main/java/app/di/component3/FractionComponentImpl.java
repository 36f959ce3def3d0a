/*
 * Builds one provider each for UserManager, FpPermissionManager and ACache from a CacheModule.
 * Each is wrapped in DoubleCheck.provider, so every object injected by one component shares a
 * single instance of each type. Three activities get all three objects directly, three view models
 * get only the UserManager, and FractionTwoAdapter gets Lazy handles through
 * FractionTwoAdapterInjector. Components come from the nested builder, which supplies a new
 * CacheModule when none was set. The constructor runs initialize, so the providers are filled
 * before any inject call reads them.
 */
package app.di.component3;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;
import app.injection.activity.FractionThreeActivity_MembersInjector;
import app.injection.activity.FractionTwoActivity_MembersInjector;
import app.injection.activity.SixtyFractionActivity_MembersInjector;
import app.adapter.FractionTwoAdapterInjector;
import app.di.providers.CacheModule;
import app.di.providers.ProvideDataSourceFactory;
import app.di.providers.ProvideRepositoryFactory;
import app.di.providers.ProvideStoreFactory;
import app.injection.viewmodel.FractionThreeViewModel_MembersInjector;
import app.injection.viewmodel.FractionTwoViewModel_MembersInjector;
import app.injection.viewmodel.SixtyFractionViewModel_MembersInjector;

import com.fenvatec.ksbao.meldaro.adapters.FractionTwoAdapter;
import com.fenvatec.ksbao.meldaro.view.FractionThreeActivity;
import com.fenvatec.ksbao.meldaro.view.FractionTwoActivity;
import com.fenvatec.ksbao.meldaro.view.SixtyFractionActivity;
import com.fenvatec.ksbao.meldaro.viewmodel.FractionThreeViewModel;
import com.fenvatec.ksbao.meldaro.viewmodel.FractionTwoViewModel;
import com.fenvatec.ksbao.meldaro.viewmodel.SixtyFractionViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @desc:作用域注入
 */

public final class FractionComponentImpl implements SixActivityComponent {
    /**
     * Set by initialize: the UserManager comes from ProvideRepositoryFactory, the
     * FpPermissionManager from ProvideStoreFactory and the ACache from ProvideDataSourceFactory.
     * The field names do not match these types.
     */
    public Provider<UserManager> settingsProvider;
    public Provider<FpPermissionManager> dataProvider;
    public Provider<ACache> repositoryProvider;


    public FractionComponentImpl(CacheModule module) {
        initialize(module);
    }

    /**
     * The ProvisionModule argument is ignored and only tells this overload apart. The builder
     * passes null.
     */
    public FractionComponentImpl(CacheModule module, ProvisionModule provisionModule) {
        this(module);
    }

    public static FractionComponentBuilder builder() {
        return new FractionComponentBuilder(null);
    }

    /**
     * Same as builder().build() with no module set, so a default CacheModule backs the component.
     */
    public static SixActivityComponent create() {
        return new FractionComponentBuilder(null).build();
    }

    private void initialize(final CacheModule module) {
        // DoubleCheck.provider calls the factory on the first get() and returns that same object
        // on every later get(), with thread-safe initialisation.
        this.settingsProvider = DoubleCheck.provider(ProvideRepositoryFactory.create(module));
        this.dataProvider = DoubleCheck.provider(ProvideStoreFactory.create(module));
        this.repositoryProvider = DoubleCheck.provider(ProvideDataSourceFactory.create(module));
    }


    /**
     * Each provider is read eagerly. The injector method names do not follow the types:
     * injectRepository gets the UserManager, injectState the FpPermissionManager and injectData
     * the ACache. Both other activities use the same mapping.
     */
    private SixtyFractionActivity injectSixtyActivity(SixtyFractionActivity instance) {
        SixtyFractionActivity_MembersInjector.injectRepository(instance, this.settingsProvider.get());
        SixtyFractionActivity_MembersInjector.injectState(instance, this.dataProvider.get());
        SixtyFractionActivity_MembersInjector.injectData(instance, this.repositoryProvider.get());
        return instance;
    }

    /**
     * View models receive only the UserManager, through a method also named injectRepository.
     */
    private SixtyFractionViewModel injectSixtyViewModel(SixtyFractionViewModel instance) {
        SixtyFractionViewModel_MembersInjector.injectRepository(instance, this.settingsProvider.get());
        return instance;
    }

    private FractionTwoActivity injectTwoActivity(FractionTwoActivity instance) {
        FractionTwoActivity_MembersInjector.injectRepository(instance, this.settingsProvider.get());
        FractionTwoActivity_MembersInjector.injectState(instance, this.dataProvider.get());
        FractionTwoActivity_MembersInjector.injectData(instance, this.repositoryProvider.get());
        return instance;
    }

    private FractionTwoViewModel injectTwoViewModel(FractionTwoViewModel instance) {
        FractionTwoViewModel_MembersInjector.injectRepository(instance, this.settingsProvider.get());
        return instance;
    }

    private FractionThreeActivity injectThreeActivity(FractionThreeActivity instance) {
        FractionThreeActivity_MembersInjector.injectRepository(instance, this.settingsProvider.get());
        FractionThreeActivity_MembersInjector.injectState(instance, this.dataProvider.get());
        FractionThreeActivity_MembersInjector.injectData(instance, this.repositoryProvider.get());
        return instance;
    }

    private FractionThreeViewModel injectThreeViewModel(FractionThreeViewModel instance) {
        FractionThreeViewModel_MembersInjector.injectRepository(instance, this.settingsProvider.get());
        return instance;
    }

    /**
     * Works like FractionTwoAdapterInjector.injectMembers but always uses this component's scoped
     * providers. The adapter therefore shares the same instances the activities get, and they are
     * resolved only when it first calls get().
     */
    private FractionTwoAdapter injectTwoAdapter(FractionTwoAdapter instance) {
        FractionTwoAdapterInjector.injectSession(instance, DoubleCheck.lazy(settingsProvider));
        FractionTwoAdapterInjector.injectData(instance, DoubleCheck.lazy(dataProvider));
        FractionTwoAdapterInjector.injectRepository(instance, DoubleCheck.lazy(repositoryProvider));
        return instance;
    }


    /**
     * Each overload picks its helper by the argument's static type and discards the returned
     * instance.
     */
    @Override
    public void inject(SixtyFractionActivity sixtyActivity) {
        injectSixtyActivity(sixtyActivity);
    }

    @Override
    public void inject(SixtyFractionViewModel sixtyViewModel) {
        injectSixtyViewModel(sixtyViewModel);
    }

    @Override
    public void inject(FractionTwoActivity twoActivity) {
        injectTwoActivity(twoActivity);
    }

    @Override
    public void inject(FractionTwoViewModel twoViewModel) {
        injectTwoViewModel(twoViewModel);
    }

    @Override
    public void inject(FractionThreeActivity threeActivity) {
        injectThreeActivity(threeActivity);
    }

    @Override
    public void inject(FractionThreeViewModel threeViewModel) {
        injectThreeViewModel(threeViewModel);
    }

    @Override
    public void inject(FractionTwoAdapter twoAdapter) {
        injectTwoAdapter(twoAdapter);
    }

    /**
     * 建造者模式，当前的这个类的作用是对外的一个构造器被使用
     */
    public final static class FractionComponentBuilder {
        /**
         * Stays null until setModule is called. build() fills in a default.
         */
        public CacheModule module;

        public FractionComponentBuilder(ProvisionModule provisionModule) {
            this();
        }

        public FractionComponentBuilder() {
        }

        public FractionComponentBuilder setModule(CacheModule module) {
            // checkNotNull throws on null, so a module cannot be cleared here. To get the default
            // module, leave setModule uncalled.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        //最终的一个创建者对象的一个构造行为，对外的方法
        public SixActivityComponent build() {
            // The default is kept on the builder. A second build() reuses this CacheModule, but
            // each build yields a new component with its own scoped providers.
            if (module == null) {
                this.module = new CacheModule();
            }
            return new FractionComponentImpl(module, null);
        }
    }
}
