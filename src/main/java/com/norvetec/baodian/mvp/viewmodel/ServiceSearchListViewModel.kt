/*
 * Shows search results in a ServiceQuestionListActivity. initData stores the activity and builds
 * the model, then setCommonData runs. setCommonData seeds showData with a tab bean and starts the
 * search with the intent's "searchStr" extra. The search runs on the io scheduler and delivers to
 * ServiceSearchConsumer and SearchErrorHandler on the main thread. goDetail opens
 * QuestionDetailsActivity for one item of that bean's searchList.
 */
package com.norvetec.baodian.mvp.viewmodel

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.entity.ServiceCenterBean
import app.presenter.ServiceCenterModel
import app.viewmodel.rx.SearchErrorHandler
import app.viewmodel.rx.ServiceSearchConsumer
import com.norvetec.baodian.mvp.ui.activity.QuestionDetailsActivity
import com.norvetec.baodian.mvp.ui.activity.ServiceQuestionListActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ServiceSearchListViewModel : BaseViewModelB() {
    lateinit var serviceModel: ServiceCenterModel
    /**
     * Set only by initData, so setCommonData and goDetail throw
     * UninitializedPropertyAccessException if initData has not run first.
     */
    lateinit var context: ServiceQuestionListActivity
    var showData = MutableLiveData<ServiceCenterBean>()
    private fun setCommonData() {
        context.setNetworkNum(1)
        // showData gets its bean before the request is issued, so the first non-null assertion in
        // goDetail has a bean to read.
        showData.value = serviceModel.createTabBean("搜索结果")
        val searchStr=context.intent.getStringExtra("searchStr")
        val mDisposable=  serviceModel.searchService(searchStr)
            .subscribeOn( Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( ServiceSearchConsumer(this),  SearchErrorHandler(this))
        // The subscription is handed to the base class through addDisposable.
        addDisposable(mDisposable)
    }

    fun initData(context: ServiceQuestionListActivity) {
        this.context = context
        // The context is assigned before the model is built and before setCommonData, which reads
        // context.intent.
        this.serviceModel = ServiceCenterModel(context)
        setCommonData()
    }

    fun goDetail(postion: Int) {
        // Either non-null assertion throws if the bean or its searchList has no value yet, and a
        // position past the list's end throws an index error.
        val item  = showData.value!!.searchList.value!![postion]
        val intent = Intent(context, QuestionDetailsActivity::class.java)
        intent.putExtra("title", "问题详情")
        intent.putExtra("questionContent", item)
        context.startActivity(intent)
    }


}
