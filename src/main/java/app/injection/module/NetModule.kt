/*
 * Builds the single NetService used for requests. An OkHttp client runs RequestInterceptor and
 * then ResponseInterceptor on each call, Gson converts between JSON and beans, and the RxJava2
 * adapter lets service methods return Flowable.
 */
package app.injection.module

import app.injection.service.NetService
import app.util.UserManager
import com.fenvatec.ksbao.baselib.network.RequestInterceptor
import com.fenvatec.ksbao.baselib.network.ResponseInterceptor
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * Retrofit构造服务类
 */
@Module
class NetModule {

    @Provides
    @Singleton
    fun provideNetService(): NetService {
        val okHttpClient = OkHttpClient.Builder().addInterceptor(RequestInterceptor()).addInterceptor(ResponseInterceptor())
        // The base address only applies to relative paths; a service method given a full address
        // through @Url replaces it.
        return Retrofit.Builder()
            .baseUrl("https://your.api.url/")
            .client(okHttpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(NetService::class.java)
    }

    @Provides
    @Singleton
    fun provideUserInfoCache(): UserManager {
        return UserManager.getInstance()
    }
}
