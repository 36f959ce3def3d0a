/*
 * Dagger module that builds the Retrofit NetService2 and supplies UserManager.
 */
package app.di.providers

import app.di.injectors.NetService2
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
    @Provides
    @Singleton
    fun provideNetService(): NetService2 {
        // Application interceptors run in the order they are added, so RequestInterceptor sees
        // each outgoing request before ResponseInterceptor.
        val builder = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(ResponseInterceptor())
        val okHttpClient = builder.build()
        // The base URL is still required and must end in '/', but every NetService2 method
        // overrides it with its @Url argument.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://your.api.url/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        // Because of @Singleton, one OkHttp client and one service are created per component
        // instance.
        return retrofit.create(NetService2::class.java)
    }

    @Provides
    @Singleton
    fun provideUserInfoCache(): UserManager {
        return UserManager.getInstance()
    }

}
