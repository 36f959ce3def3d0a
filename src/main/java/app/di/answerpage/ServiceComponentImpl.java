/*
 * Implements ServiceComponent: a NetworkModule feeds two memoized providers, NetService and
 * UserManager, which the inject overloads pass into NetRepository, MainService and
 * DownloadService. Every inject resolves its values right away, so the first injection creates the
 * NetService and later targets of the same component share it. Only DownloadService also receives
 * the UserManager. create and the Builder fall back to a new NetworkModule when none is set.
 */
package app.di.answerpage;

import app.di.module3.LocalSessionFactory;
import app.di.module3.NetServiceFactory;
import app.di.module3.NetworkModule;
import app.download.callback.DownloadServiceMembersInjector;
import app.download.callback.MainServiceMembersInjector;
import app.util.UserManager;

import com.norvetec.baodian.mvp.ui.service.DownloadService;
import com.norvetec.baodian.mvp.ui.service.MainService;
import com.norvetec.baodian.network.netrequest.NetRepository;
import com.norvetec.baodian.network.netrequest.NetRepository_MembersInjector;
import com.norvetec.baodian.network.netrequest.NetService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceComponentImpl implements ServiceComponent {
  public Provider<NetService> netService;
  public Provider<UserManager> preferenceHelper;

  public ServiceComponentImpl(NetworkModule serviceModuleParam, EmptyModuleD marker) {
    this(serviceModuleParam);
  }

  public ServiceComponentImpl(NetworkModule serviceModuleParam) {
    initialize(serviceModuleParam);

  }

  public static Builder builder() {
    return new Builder(null);
  }

  public static ServiceComponent create() {
    return new Builder(null).build();
  }

  /**
   * DoubleCheck makes each factory run at most once per component; both factories use the same
   * module instance.
   */
  private void initialize(final NetworkModule serviceModuleParam) {
    this.netService = DoubleCheck.provider(NetServiceFactory.create(serviceModuleParam));
    this.preferenceHelper = DoubleCheck.provider(LocalSessionFactory.create(serviceModuleParam));
  }

  @Override
  public void inject(NetRepository netRepository) {
    injectNetRepositoryMembers(netRepository);
  }

  @Override
  public void inject(MainService mainService) {
    injectMainServiceMembers(mainService);
  }

  @Override
  public void inject(DownloadService downloadService) {
    injectDownloadServiceMembers(downloadService);
  }

  private NetRepository injectNetRepositoryMembers(NetRepository instance) {
    NetRepository_MembersInjector.injectNetService(instance, netService.get());
    return instance;
  }

  private MainService injectMainServiceMembers(MainService instance) {
    MainServiceMembersInjector.injectNetService(instance, netService.get());
    return instance;
  }

  /**
   * Injecting a DownloadService is the only path here that creates the UserManager.
   */
  private DownloadService injectDownloadServiceMembers(DownloadService instance) {
    DownloadServiceMembersInjector.injectNetService(instance, netService.get());
    DownloadServiceMembersInjector.injectUserInfo(instance, preferenceHelper.get());
    return instance;
  }

  public static final class Builder {
    public NetworkModule serviceModule;

    public Builder(EmptyModuleD marker) {
      this();
    }

    public Builder() {
    }


    /**
     * Rejects null at once with NullPointerException; skipping this call is allowed because build
     * supplies a default.
     */
    public Builder serviceModule(NetworkModule serviceModuleParam) {
      this.serviceModule = Preconditions.checkNotNull(serviceModuleParam);
      return this;
    }

    public ServiceComponent build() {
      // The default is kept in the builder, so repeated build calls share one NetworkModule yet
      // each gets separate memoized providers.
      if (serviceModule == null) {
        this.serviceModule = new NetworkModule();
      }
      return new ServiceComponentImpl(serviceModule, null);
    }
  }
}
