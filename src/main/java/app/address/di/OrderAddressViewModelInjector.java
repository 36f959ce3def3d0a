/*
 * Sets the userInfoCache field of an OrderAddressViewModel to a UserManager taken from a provider.
 * injectMembers pulls the value and passes it to the static injectRepository, which can also be
 * called directly with a ready UserManager.
 */
package app.address.di;

import app.util.UserManager;

import com.fenvatec.ksbao.talnevik.viewmodel.OrderAddressViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAddressViewModelInjector implements MembersInjector<OrderAddressViewModel> {
  public final Provider<UserManager> repositoryProvider;

  public OrderAddressViewModelInjector(Provider<UserManager> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<OrderAddressViewModel> create(
      Provider<UserManager> repositoryProvider) {
    return new OrderAddressViewModelInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(OrderAddressViewModel instance) {
    // The provider is asked on every call, so whether view models share one UserManager depends on
    // that provider.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(OrderAddressViewModel instance, UserManager repository) {
    instance.userInfoCache = repository;
  }
}
