/*
 * Fills three fields of a ShippingAddressActivity: the UserManager lands in userInfoCache, the
 * FpPermissionManager in functionPointUtil and the ACache in aCache. injectMembers takes one value
 * from each held provider and hands it to the matching static setter. AddressComponent calls those
 * static setters directly, so the provider-holding instance is only needed when injecting through
 * the MembersInjector interface.
 */
package app.address.view;

import com.fenvatec.ksbao.talnevik.view.ShippingAddressActivity;

import dagger.MembersInjector;

import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import javax.inject.Provider;

public final class ShippingAddressMembersInjector implements MembersInjector<ShippingAddressActivity> {
  public final Provider<UserManager> repositoryProvider;
  public final Provider<FpPermissionManager> configProvider;
  public final Provider<ACache> apiServiceProvider;

  public ShippingAddressMembersInjector(Provider<UserManager> repositoryProvider, Provider<FpPermissionManager> configProvider, Provider<ACache> apiServiceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(ShippingAddressActivity instance) {
    // Every call fetches new values from the providers; any sharing of instances comes from how
    // those providers were built.
    injectRepository(instance, repositoryProvider.get());
    injectConfig(instance, configProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  public static MembersInjector<ShippingAddressActivity> create(Provider<UserManager> repositoryProvider, Provider<FpPermissionManager> configProvider, Provider<ACache> apiServiceProvider) {
    return new ShippingAddressMembersInjector(repositoryProvider, configProvider, apiServiceProvider);
  }

  public static void injectRepository(ShippingAddressActivity instance, UserManager repository) {
    instance.userInfoCache = repository;
  }

  public static void injectConfig(ShippingAddressActivity instance, FpPermissionManager config) {
    instance.functionPointUtil = config;
  }

  public static void injectApiService(ShippingAddressActivity instance, ACache apiService) {
    instance.aCache = apiService;
  }
}
