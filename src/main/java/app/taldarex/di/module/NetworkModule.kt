/*
 * Builds the network layer for Dagger. An OkHttp client with request and response interceptors is
 * passed to Retrofit, which parses JSON with Gson and returns RxJava 2 types. The NetService proxy
 * is created from that Retrofit instance. The module also provides the user cache singleton.
 * Because of @Singleton, the client and Retrofit are built once per component instance.
 */
package app.taldarex.di.module

import app.taldarex.net.NetService
import app.util.UserManager
import com.fenvatec.ksbao.baselib.network.RequestInterceptor
import com.fenvatec.ksbao.baselib.network.ResponseInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {
    @Singleton
    @Provides
    fun provideNetService(): NetService {
        // OkHttp runs interceptors in the order they are added, so the request interceptor wraps
        // the response interceptor. It sees each outgoing request first and each response last.
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor()) // 请求拦截器
            .addInterceptor(ResponseInterceptor()) // 响应拦截器
            .build()

        // Retrofit rejects a base URL whose path does not end in a slash. Relative URLs passed
        // through @Url are resolved against this base.
        return Retrofit.Builder()
            .baseUrl("https://your.api.url/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(NetService::class.java)
    }

    @Singleton
    @Provides
    fun provideUserInfoCache(): UserManager {
        return UserManager.getInstance()
    }
}
