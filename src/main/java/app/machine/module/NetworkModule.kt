/*
 * Builds the NetService Retrofit client and exposes UserManager for MachineRepositoryComponent.
 * Each call passes through RequestInterceptor and then ResponseInterceptor, in the order added.
 * Gson converts bodies and RxJava2 turns calls into Flowables.
 */
package app.machine.module

import app.util.UserManager
import app.machine.view.inject.NetService
import com.fenvatec.ksbao.baselib.network.RequestInterceptor
import com.fenvatec.ksbao.baselib.network.ResponseInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * @Description 为Dagger2注入网络交互组件
 **/
@Module
class NetworkModule {

    @Singleton
    @Provides
    fun provideNetService(): NetService{
        val builder = OkHttpClient.Builder()
                .addInterceptor(RequestInterceptor())
                .addInterceptor(ResponseInterceptor())
        val client = builder.build()
        // Retrofit requires a base URL ending in a slash, but every NetService method takes a full
        // @Url, which replaces it.
        return Retrofit.Builder()
                .baseUrl("https://your.api.url/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(NetService::class.java)
    }

    /**
     * Returns the process-wide UserManager instance, not a new copy.
     */
    @Singleton
    @Provides
    fun provideUserInfoCache(): UserManager {
        return UserManager.getInstance()
    }
}
