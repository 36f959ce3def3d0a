/*
 * Injects NetRepository objects with a NetService. Construction wraps the NetModule's service
 * factory in one memoized provider, and inject hands its value to ServiceInjector.setService, so
 * every repository injected by one component gets the same service. The builder supplies a default
 * NetModule when none is set.
 */
package app.di.component2;

import app.di.module2.NetModule;
import app.di.module2.ServiceProviderFactory;
import app.injection.NetRepository;
import app.injection.NetService;
import app.injection.ServiceInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component that fills NetRepository instances with a NetService built from a NetModule.
 */
public final class ShippingComponent implements NetComponent {
  public Provider<NetService> serviceProvider;

  public ShippingComponent(NetModule netModuleParam) {
    initialize(netModuleParam);
  }

  /**
   * The EmptyBuilderArg is ignored; the builder passes null to reach this constructor.
   */
  public ShippingComponent(NetModule netModuleParam, EmptyBuilderArg emptyArg) {
    this(netModuleParam);
  }

  public static ShippingComponentBuilder builder() {
    return new ShippingComponentBuilder(null);
  }

  /**
   * Same as builder().build(), so it uses a new default NetModule.
   */
  public static NetComponent create() {
    return new ShippingComponentBuilder(null).build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NetModule netModuleParam) {

    // DoubleCheck memoizes the factory, so every injection from this component shares one
    // NetService.
    this.serviceProvider =
        DoubleCheck.provider(ServiceProviderFactory.create(netModuleParam));
  }

  private NetRepository injectNetRepository(NetRepository instance) {
    ServiceInjector.setService(instance, serviceProvider.get());
    return instance;
  }

  @Override
  public void inject(NetRepository netRepository) {
    injectNetRepository(netRepository);
  }

  public static final class ShippingComponentBuilder {
    public NetModule netModule;

    public ShippingComponentBuilder() {}

    public ShippingComponentBuilder(EmptyBuilderArg emptyArg) {
      this();
    }

    /**
     * Falls back to a new NetModule kept on the builder, so later builds reuse it; each build
     * still creates its own memoized provider.
     */
    public NetComponent build() {
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      return new ShippingComponent(netModule, null);
    }

    public ShippingComponentBuilder setModule(NetModule module) {
      // Rejects null at once with a NullPointerException.
      this.netModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
