/*
 * Backs an error screen with uiData and errMsg LiveData. initData queries the local ObjectBox
 * store for the cached user's video records in download state 5. Results go to VideoListConsumer
 * and errors to ErrorMessageConsumer, both given this view model.
 */
package com.fenvatec.ksbao.moduleone.viewmodel

import androidx.lifecycle.MutableLiveData
import app.util.ObjectBoxManager
import app.util.UserManager
import app.moduleone.rx.ErrorMessageConsumer
import app.moduleone.rx.VideoListConsumer
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean
import com.fenvatec.ksbao.baselib.entity.DbVideoBean_
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import io.objectbox.rx.RxQuery
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ErrorTwoViewModel: BaseViewModelB(){

    /**
     * lazy fetches the UserManager instance on first use, which is in initData.
     */
    private val userInfoCache by lazy {
        UserManager.getInstance()
    }

    var uiData= MutableLiveData<AbaseBean>()

    val errMsg = MutableLiveData<String>()


    /**
     * Observes the current user's video records with download state 5;
     * does nothing when no user phone is cached.
     */
    fun initData(){
        val userPhone = userInfoCache.userPhone
        if (userPhone.isNullOrEmpty()) return

        val builder = ObjectBoxManager.getBoxStore().boxFor(DbVideoBean::class.java).query()
        builder.equal(DbVideoBean_.appID,userInfoCache.appID.toLong())
        // userName is matched against the same phone checked just above, so this filter never sees
        // an empty phone.
        builder.equal(DbVideoBean_.userName,userInfoCache.userPhone)
        builder.equal(DbVideoBean_.downloadState,5L)
        val query = builder.build()
        // RxQuery.observable emits the current result and again whenever the box changes. The
        // query runs on the io scheduler, and delivery on the main thread lets the consumers
        // update LiveData directly.
        val disposable = RxQuery.observable(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VideoListConsumer(this),ErrorMessageConsumer(this))
        // The subscription is registered with the base view model rather than kept in a field.
        addDisposable(disposable)
    }

}
