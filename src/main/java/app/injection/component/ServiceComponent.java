/*
 * Wires one NetModule into a component that injects ClassRepository instances. The builder settles
 * on a module, and the constructor hands it to initialize, which stores a lazy cached provider.
 * Each inject call then reads that provider and writes the result through the static setter on
 * ApiServiceMembersInjector.
 */
package app.injection.component;

import app.injection.service.ApiServiceMembersInjector;
import app.injection.service.ClassRepository;
import app.injection.service.NetService;
import app.injection.module.ApiServiceFactory;
import app.injection.module.NetModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger-style component that fills a ClassRepository's netService field from a single NetService
 * created by NetModule.
 */
public final class ServiceComponent implements RepositoryComponent {
  public Provider<NetService> netServiceProvider;

  /**
   * The token is ignored and only selects this overload; the builder passes null.
   */
  public ServiceComponent(NetModule networkModule, ServiceComponentToken token) {
    this(networkModule);
  }

  public static Builder builder() {
    return new Builder(null);
  }

  /**
   * Equivalent to builder().build() with a default NetModule.
   */
  public static RepositoryComponent create() {
    return new Builder(null).build();
  }

  public ServiceComponent(NetModule networkModule) {
    initialize(networkModule);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NetModule networkModule) {

    // DoubleCheck caches the first result, so every ClassRepository injected by this component
    // shares one NetService.
    this.netServiceProvider =
        DoubleCheck.provider(ApiServiceFactory.create(networkModule));
  }

  /**
   * The first call runs NetModule.provideNetService through ApiServiceFactory; a null result
   * throws NullPointerException here, not at construction.
   */
  private ClassRepository injectApiService(ClassRepository instance) {
    ApiServiceMembersInjector.injectApiService(instance, netServiceProvider.get());
    return instance;
  }

  @Override
  public void inject(ClassRepository injectClassRepository) {
    injectApiService(injectClassRepository);
  }

  public static final class Builder {
    public NetModule networkModule;

    public Builder(ServiceComponentToken token) {
      this();
    }

    public Builder() {}

    public RepositoryComponent build() {
      // A missing module is replaced by a new NetModule and kept, so repeated build calls share
      // it.
      if (networkModule == null) {
        this.networkModule = new NetModule();
      }
      return new ServiceComponent(networkModule, null);
    }

    /**
     * Rejects null at once with NullPointerException.
     */
    public Builder withNetworkModule(NetModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
