/*
 * Builds the Retrofit-backed NetService and the UserManager binding for NetRepositoryComponent.
 * Requests go through an OkHttp client carrying both project interceptors, bodies are parsed by
 * Gson, and calls are exposed as RxJava2 types.
 */
package app.welrivo.di.module

import app.util.UserManager
import com.fenvatec.ksbao.baselib.network.RequestInterceptor
import com.fenvatec.ksbao.baselib.network.ResponseInterceptor
import com.fenvatec.ksbao.modulethree.model.network.NetService
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
class NetworkModule {

    /**
     * 网络服务
     */
    @Singleton
    @Provides
    fun provideNetService(): NetService {
        // Application interceptors run in the order added, so RequestInterceptor sees an outgoing
        // request before ResponseInterceptor does.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(ResponseInterceptor())
            .build()
        // Retrofit requires the base URL to end with a slash; relative paths declared in
        // NetService resolve against it.
        return Retrofit.Builder()
            .baseUrl("https://your.api.url/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(NetService::class.java)
    }

    /**
     * Hands out the shared UserManager instance rather than a new one.
     */
    @Singleton
    @Provides
    fun provideUserInfoCache(): UserManager {
        return UserManager.getInstance()
    }
}
