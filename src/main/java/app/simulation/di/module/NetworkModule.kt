/*
 * Dagger module that builds the Retrofit NetService once per component. It uses an OkHttp client
 * with request and response interceptors, Gson conversion and RxJava2 call adapters, so service
 * methods can return Rx types.
 */
package app.simulation.di.module

import app.util.UserManager
import com.fenvatec.ksbao.baselib.network.RequestInterceptor
import com.fenvatec.ksbao.baselib.network.ResponseInterceptor
import com.fenvatec.ksbao.modulefour.model.repository.NetService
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
        // Interceptors run in the order they are added, so RequestInterceptor is outermost: it
        // sees each request first and each response last.
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            .addInterceptor(ResponseInterceptor())
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl("https://your.api.url/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(NetService::class.java)
    }

    /**
     * UserManager is also provided by AppCacheModule; both return the same getInstance result.
     */
    @Singleton
    @Provides
    fun provideUserInfoCache(): UserManager {
        return UserManager.getInstance()
    }
}
