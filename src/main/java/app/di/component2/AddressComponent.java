/*
 * Wires the address screens. At construction it turns one CacheModule into three memoized
 * providers, for UserManager, FpPermissionManager and ACache, and each inject overload writes
 * values from them into the given object. Activities receive all three values through the
 * members-injector setters, while view models receive only the UserManager. Because the providers
 * are memoized per component, every object injected by one component sees the same three
 * instances, and a second component gets its own. Build it through builder or create, which supply
 * a default CacheModule.
 */
package app.di.component2;

import app.address.di.OrderAddressViewModelInjector;
import app.address.di.ShippingAddressViewModelInjector;
import app.address.view.OrderAddressMembersInjector;
import app.address.view.ShippingAddressMembersInjector;
import app.di.module2.ApiServiceFactory;
import app.di.module2.CacheModule;
import app.di.module2.ConfigFactory;
import app.di.module2.SessionFactory;
import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.fenvatec.ksbao.talnevik.view.OrderAddressActivity;
import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity;
import com.fenvatec.ksbao.talnevik.viewmodel.OrderAddressViewModel;
import com.fenvatec.ksbao.talnevik.viewmodel.ShippingAddressViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressComponent implements ActivityComponent {
  public Provider<UserManager> repositoryProvider;

  public Provider<FpPermissionManager> configProvider;

  public Provider<ACache> apiServiceProvider;

  /**
   * Providers are set up eagerly here, but DoubleCheck delays each module call until the first
   * get.
   */
  public AddressComponent(CacheModule cacheModuleParam) {
    initialize(cacheModuleParam);
  }

  /**
   * The EmptyDependency argument is ignored; the builder passes null to reach this constructor.
   */
  public AddressComponent(CacheModule cacheModuleParam, EmptyDependency emptyArg) {
    this(cacheModuleParam);
  }

  public static AddressComponentBuilder builder() {
    return new AddressComponentBuilder(null);
  }

  /**
   * Equivalent to builder().build(), so it uses a fresh default CacheModule.
   */
  public static ActivityComponent create() {
    return new AddressComponentBuilder(null).build();
  }

  /**
   * Each DoubleCheck wrapper calls its factory at most once and caches the result, so each provide
   * method of the module runs once per component even across many injections.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CacheModule cacheModuleParam) {

    this.repositoryProvider =
        DoubleCheck.provider(SessionFactory.create(cacheModuleParam));

    this.configProvider =
        DoubleCheck.provider(ConfigFactory.create(cacheModuleParam));

    this.apiServiceProvider =
        DoubleCheck.provider(ApiServiceFactory.create(cacheModuleParam));
  }

  private ShippingAddressActivity injectShippingAddressActivity(
      ShippingAddressActivity instance) {

    ShippingAddressMembersInjector.injectRepository(instance, repositoryProvider.get());
    ShippingAddressMembersInjector.injectConfig(instance, configProvider.get());
    ShippingAddressMembersInjector.injectApiService(instance, apiServiceProvider.get());

    return instance;
  }

  /**
   * View models get only the UserManager, from the same memoized provider the activities use, so a
   * screen and its view model share one instance.
   */
  private ShippingAddressViewModel injectShippingAddressViewModel(
      ShippingAddressViewModel instance) {

    ShippingAddressViewModelInjector.injectRepository(
        instance, repositoryProvider.get());

    return instance;
  }

  private OrderAddressActivity injectOrderAddressActivity(OrderAddressActivity instance) {
    OrderAddressMembersInjector.injectRepository(instance, repositoryProvider.get());
    OrderAddressMembersInjector.injectConfig(instance, configProvider.get());
    OrderAddressMembersInjector.injectApiService(instance, apiServiceProvider.get());
    return instance;
  }

  private OrderAddressViewModel injectOrderAddressViewModel(OrderAddressViewModel instance) {
    OrderAddressViewModelInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * Each public overload delegates to the private helper for its type and discards the returned
   * instance.
   */
  @Override
  public void inject(ShippingAddressActivity shippingActivity) {
    injectShippingAddressActivity(shippingActivity);
  }

  @Override
  public void inject(ShippingAddressViewModel shippingViewModel) {
    injectShippingAddressViewModel(shippingViewModel);
  }

  @Override
  public void inject(OrderAddressActivity orderActivity) {
    injectOrderAddressActivity(orderActivity);
  }

  @Override
  public void inject(OrderAddressViewModel orderViewModel) {
    injectOrderAddressViewModel(orderViewModel);
  }

  public static final class AddressComponentBuilder {
    public CacheModule cacheModule;

    public AddressComponentBuilder() {}

    public AddressComponentBuilder(EmptyDependency emptyArg) {
      this();
    }

    /**
     * A module given through setModule wins; otherwise a new CacheModule is created and kept on
     * the builder, so a second build reuses it, though each build still makes new providers and so
     * new instances.
     */
    public ActivityComponent build() {
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      return new AddressComponent(cacheModule, null);
    }

    public AddressComponentBuilder setModule(CacheModule module) {
      // A null module fails here with a NullPointerException rather than later in build.
      this.cacheModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
