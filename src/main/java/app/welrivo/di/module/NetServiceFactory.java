/*
 * Supplies NetService objects from a NetworkModule; NetComponentImpl wraps it so the service is
 * created once per component. Called bare, each get invokes provideNetService again. A null return
 * triggers a NullPointerException from checkNotNull.
 */
package app.welrivo.di.module;

import com.fenvatec.ksbao.modulethree.model.network.NetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetServiceFactory implements Factory<NetService> {
    public final NetworkModule module;

    public NetServiceFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public NetService get() {
        return provideNetService(this.module);
    }

    public static NetServiceFactory create(NetworkModule module) {
        return new NetServiceFactory(module);
    }

    public static NetService provideNetService(NetworkModule module) {
        NetService instance = module.provideNetService();
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
