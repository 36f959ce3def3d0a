/*
 * ServiceComponent calls only the static injectApiService, using a value from its own cached
 * provider. An instance made by create instead asks its stored provider for a value on every
 * injectMembers call.
 */
package app.injection.service;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes NetService into ClassRepository.netService. The static setter lets components inject
 * without creating this object.
 */
public final class ApiServiceMembersInjector implements MembersInjector<ClassRepository> {
  public final Provider<NetService> apiServiceProvider;

  public ApiServiceMembersInjector(Provider<NetService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<ClassRepository> create(Provider<NetService> apiServiceProvider) {
    return new ApiServiceMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(ClassRepository instance) {
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * There is no null check, so a null apiService is written into the field unchanged.
   */
  public static void injectApiService(ClassRepository instance, NetService apiService) {
    instance.netService = apiService;
  }
}
