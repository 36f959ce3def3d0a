/*
 * Dagger module that builds the network stack. It wraps an OkHttp client with request and response
 * interceptors in Retrofit, adds Gson conversion and RxJava2 call adapters, and creates the
 * NetService implementation from it.
 */
package app.di.module

import app.util.UserManager
import app.di.injector.NetService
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
    @Provides
    @Singleton
    fun provideNetService():NetService{
        // Interceptors run in the order they are added, so each outgoing call passes
        // RequestInterceptor before ResponseInterceptor.
        val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(RequestInterceptor())
                .addInterceptor(ResponseInterceptor())
                .build()

        val retrofit = Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("https://your.api.url/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()


        return  retrofit.create(NetService::class.java)
    }

    /**
     * Binds UserManager to whatever getInstance returns.
     */
    @Provides
    @Singleton
    fun provideUserInfoCache(): UserManager = UserManager.getInstance()

}
