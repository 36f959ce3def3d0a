/*
 * Wires a single dependency: a NetService2 from a NetworkModule, wrapped in DoubleCheck.provider
 * so each component shares one instance. inject passes it to a NetRepository2 through
 * StateMembersInjector.injectState. The nested builder supplies a new NetworkModule when none was
 * set and ignores its AdapterModule argument.
 */
package app.di.component3;

import app.di.injectors.NetRepository2;
import app.di.injectors.NetService2;
import app.di.injectors.StateMembersInjector;
import app.di.providers.NetworkModule;
import app.core.module.fraction.di.providers.NetworkModule_ProvideAdapterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 这个类用了一个建造者模式，相当于提供一个对外访问的接口
 */
//使用Dagger组件进行注入操作
public final class FractionTwoComponentImpl implements NetRepositoryComponent {
    public Provider<NetService2> adapterProvider;

    public FractionTwoComponentImpl(NetworkModule module) {
        initialize(module);
    }

    /**
     * The AdapterModule only tells this overload apart; the builder passes null.
     */
    public FractionTwoComponentImpl(NetworkModule module, AdapterModule adapterModule) {
        this(module);
    }

    public static FractionTwoComponentBuilder builder() {
        return new FractionTwoComponentBuilder(null);
    }

    public static NetRepositoryComponent create() {
        return new FractionTwoComponentBuilder(null).build();
    }

    private void initialize(final NetworkModule module) {
        this.adapterProvider = DoubleCheck.provider(NetworkModule_ProvideAdapterFactory.create(module));
    }

    /**
     * get() resolves the service eagerly. The first injection creates it, and later injections on
     * the same component reuse that object.
     */
    private NetRepository2 injectFractionAdapter(NetRepository2 instance) {
        //完善注入类
        StateMembersInjector.injectState(instance, adapterProvider.get());
        return instance;
    }

    @Override
    public void inject(NetRepository2 netRepository) {
        injectFractionAdapter(netRepository);
    }

    /**
     * 建造者模式，当前的这个类的作用是对外的一个构造器被使用
     */
    public final static class FractionTwoComponentBuilder {
        public NetworkModule module;

        public FractionTwoComponentBuilder(AdapterModule adapterModule) {
            this();
        }

        public FractionTwoComponentBuilder() {
        }

        public FractionTwoComponentBuilder setModule(NetworkModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        //最终的一个创建者对象的一个构造行为，对外的方法
        public NetRepositoryComponent build() {
            // Like the CacheModule builder, this keeps the default module, so repeated build()
            // calls share it while each component gets its own provider.
            if (module == null) {
                this.module = new NetworkModule();
            }
            return new FractionTwoComponentImpl(module, null);
        }
    }
}
