/*
 * Builds the NetService client. An OkHttpClient with request and response interceptors is wrapped
 * by Retrofit, which adds Gson conversion and RxJava2 call adaptation and then generates the
 * interface implementation.
 */
package app.di.module2

import app.util.UserManager
import app.injection.NetService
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
class NetModule {
    @Singleton//需要注释以保证整个作用域内只会实例化一个
    @Provides
    fun provideNetService(): NetService {
        // Interceptors run in the order added: RequestInterceptor sees each request first and each
        // response last.
        val okHttpClient = OkHttpClient.Builder() //OkHttp配置
            .addInterceptor(RequestInterceptor()) //请求、响应拦截器（可选）
            .addInterceptor(ResponseInterceptor())
            .build()
        // Retrofit requires the base URL to end in '/'; the absolute URLs passed through @Url
        // replace it.
        val retrofit = Retrofit.Builder() //Retrofit配置
            .baseUrl("https://your.api.url/") //设置网络请求BaseUrl
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create()) //可以接收自定义的Gson，当然也可以默认
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(NetService::class.java)
    }

    /**
     * Same UserManager binding as in CacheModule, so components built on NetModule can inject it
     * as well.
     */
    @Singleton
        @Provides
        fun provideUserInfoCache(): UserManager {
            return UserManager.getInstance()
        }
}
