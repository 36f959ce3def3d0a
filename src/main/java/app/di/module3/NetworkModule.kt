/*
 * Builds the Retrofit-backed NetService and a UserManager for ServiceComponent, each created once
 * per component because of @Singleton.
 */
package app.di.module3

import app.util.UserManager
import com.fenvatec.ksbao.baselib.network.RequestInterceptor
import com.fenvatec.ksbao.baselib.network.ResponseInterceptor
import com.norvetec.baodian.network.netrequest.NetService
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
        // OkHttp runs application interceptors in the order added, so RequestInterceptor sees each
        // request first and ResponseInterceptor sees each response first.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(ResponseInterceptor())
            .build()
        // Retrofit requires the base URL to end in a slash; Gson parses bodies and the RxJava2
        // adapter lets NetService methods return Rx types.
        return Retrofit.Builder()
            .baseUrl("https://your.api.url/")
            .client(okHttpClient)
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
