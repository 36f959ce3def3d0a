/*
 * Sends the login request for the splash screen. loginUser adds the client type and user agent to
 * the caller's map, which it changes in place. It then emits the parsed UserLoginBean on the io
 * scheduler.
 */
package app.presenter

import com.fenvatec.ksbao.baselib.entity.UserLoginBean
import com.norvetec.baodian.mvp.ui.activity.SplashActivity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class LoginRepository(val activity: SplashActivity) : BaseRepository(activity) {

    fun loginUser(map: HashMap<String, Any>): Observable<UserLoginBean> {
        map["clientType"] = "Android原生"
        map["userAgent"] = "client_android"
        return netWorkManager.newUserLogin(
            "https://user-api.example/api/user/userlogin", map
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { result ->
                Observable.just(result)
            }
    }
}
