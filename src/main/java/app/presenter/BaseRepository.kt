/*
 * Builds the Retrofit service that every repository calls. Each construction registers the common
 * client parameters, then builds a client with the common and login interceptors and the shared
 * response cache. The created service is stored in netWorkManager for subclasses to use.
 */
package app.presenter

import android.app.Activity
import com.norvetec.baodian.network.async.NetInterceptor
import com.norvetec.baodian.network.netrequest.RetrofitCommonApiInterfaces
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * descrip：业务逻辑处理基类
 */
open class BaseRepository(context: Activity) {

    /**
     * Assigned in init, so it is ready before any subclass code runs and needs no initialization
     * check.
     */
    lateinit var netWorkManager: RetrofitCommonApiInterfaces


    init {
        // These parameters are registered on every construction, before the client that carries
        // the common interceptor is built.
        val commonProperty = HashMap<String, String>()
        commonProperty["clientver"] = "Android原生"
        commonProperty["client"] = "native"
        NetInterceptor.CommonInterceptor.setCommonParam(commonProperty)

        // Each repository instance builds its own Retrofit and OkHttpClient; the response cache,
        // shared by all instances, lives in the cache directory and is capped at 10 * 1024 * 1024 = 10 MiB.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://your.api.url/")
            .client(
                OkHttpClient
                    .Builder()
                    .addInterceptor(NetInterceptor.CommonInterceptor())
                    .addInterceptor(NetInterceptor.LoginInterceptor(context))
                    .cache(sharedCache(context))//添加到OKHttpClient构建一个响应缓存
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        netWorkManager = retrofit.create(RetrofitCommonApiInterfaces::class.java)
    }

    private companion object {
        private var cacheInstance: Cache? = null

        /**
         * Synchronized so that repositories built at the same time on different threads cannot
         * each create a Cache. Only the first caller's Activity supplies the cache directory.
         */
        @Synchronized
        private fun sharedCache(context: Activity): Cache =
            cacheInstance ?: Cache(context.cacheDir, 10 * 1024 * 1024).also { cacheInstance = it }
    }

    /**
     * Empty hook that subclasses may override to release what they hold.
     */
    open fun clear() {
    }
}
