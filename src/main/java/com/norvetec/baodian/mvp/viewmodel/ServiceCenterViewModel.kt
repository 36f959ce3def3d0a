/*
 * Backs the customer-service page with one ServiceCenterBean kept in showData. loadData must run
 * first: it stores the activity, creates the ServiceCenterModel, fills the function grid,
 * publishes the bean and subscribes to the hot question list on the main thread, with
 * ServiceListConsumer and ServiceCenterErrorHandler each given this instance. The click handlers
 * then read the published bean and either start another activity, scroll the activity's list or
 * change bound fields of the bean. If a handler runs before loadData, the lateinit activity
 * throws.
 */
package com.norvetec.baodian.mvp.viewmodel

import android.content.Intent
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import app.presenter.ServiceCenterModel
import app.util2.PageRouter
import app.viewmodel.rx.ServiceCenterErrorHandler
import app.viewmodel.rx.ServiceListConsumer
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.ServiceCenterBean
import com.norvetec.baodian.entity.ServiceKeyValueUiBean
import com.norvetec.baodian.mvp.ui.activity.QuestionDetailsActivity
import com.norvetec.baodian.mvp.ui.activity.ServiceCenterActivity
import com.norvetec.baodian.mvp.ui.activity.ServiceFeedBackActivity
import com.norvetec.baodian.mvp.ui.activity.ServiceQuestionListActivity
import io.reactivex.android.schedulers.AndroidSchedulers

/***
 * 客服中心：问题分类、常见问题列表、搜索、在线客服
 */
class ServiceCenterViewModel : BaseViewModelB() {

    /**
     * Assigned by loadData, which the activity calls first.
     */
    lateinit var activity: ServiceCenterActivity

    /**
     * Created in loadData from the activity; it builds the initial bean and supplies the hot
     * question stream.
     */
    lateinit var serviceModel: ServiceCenterModel

    /**
     * Holds the same bean for the page's lifetime, and the click handlers read it with !!, so they
     * rely on loadData having set it.
     */
    var showData: MutableLiveData<ServiceCenterBean> = MutableLiveData()

    fun getServiceCenterData(): MutableLiveData<ServiceCenterBean> = showData

    /**
     * Sets up the page state, the fixed entries of the function grid (the three question
     * categories and the feedback entry), then loads the hot questions; the loading dialog shows
     * until ServiceListConsumer hides it.
     */
    fun loadData(activity: ServiceCenterActivity) {
        this.activity = activity
        serviceModel = ServiceCenterModel(activity)
        val bean = serviceModel.createServiceCenterBean()
        // The fixed grid entries go into the bean before it is published, so observers never see
        // the page without them.
        bean.questionListBean.value = createFunctionList()
        showData.value = bean
        activity.setNetworkNum(1)
        val disposable = serviceModel.loadHotspotList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ServiceListConsumer(this), ServiceCenterErrorHandler(this))
        addDisposable(disposable)
    }

    /**
     * Order matters, because onFunctionItemClick indexes this list by grid position: the three
     * category entries take positions 0 to 2 and feedback takes position 3.
     */
    private fun createFunctionList(): ArrayList<ServiceKeyValueUiBean> {
        val list = ArrayList<ServiceKeyValueUiBean>()
        list.add(createFunction(R.drawable.service_center_rdwt, activity.getString(R.string.service_question_rdwt)))
        list.add(createFunction(R.drawable.service_center_zfwt, activity.getString(R.string.service_question_zfwt)))
        list.add(createFunction(R.drawable.service_center_gnsy, activity.getString(R.string.service_question_gnsy)))
        // Feedback is named with the FEEDBACK constant rather than a string resource, and
        // onFunctionItemClick recognises the entry by comparing against that same constant.
        list.add(createFunction(R.drawable.service_center_yjfk, FEEDBACK))
        return list
    }

    private fun createFunction(icon: Int, name: String): ServiceKeyValueUiBean {
        val bean = ServiceKeyValueUiBean()
        bean.tagIcon.set(icon)
        bean.tagName.set(name)
        return bean
    }

    /**
     * The feedback entry opens the feedback page; a category scrolls the list to that category's
     * questions, when the loaded questions have any of it.
     */
    fun onFunctionItemClick(position: Int) {
        val name = showData.value!!.questionListBean.value!![position].tagName.get()
        if (FEEDBACK == name) {
            activity.startActivity(Intent(activity, ServiceFeedBackActivity::class.java))
            return
        }
        val categories = showData.value!!.recyclerListBean.value ?: return
        // Categories are matched by display name, so a grid entry only finds a loaded category
        // whose tagName equals its string resource text; with no match, nothing scrolls.
        val index = categories.indexOfFirst { it.tagName.get() == name }
        if (index >= 0) {
            // Category rows follow the function grid items in the list, so the target is the
            // grid's item count plus the index. For example, 4 grid items and index 2 give
            // position 6, placed at the top with offset 0.
            activity.layoutManager.scrollToPositionWithOffset(activity.functionAdapter.itemCount + index, 0)
        }
    }

    /**
     * par is the category row, position the question's index within that category.
     */
    fun onQuestionItemClick(par: Int, position: Int) {
        // The chosen item is passed whole as the questionContent extra, under the fixed title
        // 问题详情.
        val item = showData.value!!.recyclerListBean.value!![par].tagList.value!![position]
        val intent = Intent(activity, QuestionDetailsActivity::class.java)
        intent.putExtra("title", "问题详情")
        intent.putExtra("questionContent", item)
        activity.startActivity(intent)
    }

    /**
     * The clear button shows while the search box has text. The text is read from the box itself,
     * as the bound editTextContent may not have taken the new text yet.
     */
    fun onInputChanged() {
        val input = activity.findViewById<EditText>(R.id.edit_text).text
        showData.value!!.editClearBtnVisible.set(!input.isNullOrEmpty())
    }

    /**
     * 搜索: opens the search result list for the typed text; nothing happens while the box is
     * empty.
     */
    fun onThirdClick() {
        // Reads the bound text, whereas onInputChanged reads the view directly.
        val searchStr = showData.value!!.editTextContent.get()
        if (!searchStr.isNullOrEmpty()) {
            val intent = Intent(activity, ServiceQuestionListActivity::class.java)
            intent.putExtra("searchStr", searchStr)
            activity.startActivity(intent)
        }
    }

    /**
     * 清空搜索框
     */
    fun onFourthClick() {
        // The visibility flag is also cleared directly, since nothing here derives it from
        // editTextContent.
        showData.value!!.editTextContent.set("")
        showData.value!!.editClearBtnVisible.set(false)
    }

    /**
     * 在线客服
     */
    fun handleClick() {
        PageRouter.getInstance(activity).openServiceChat("安卓原生客服中心", "客服中心-在线客服")
    }

    companion object {
        /**
         * Shared by createFunctionList and onFunctionItemClick, and both must use it for the
         * feedback entry to be recognised.
         */
        private const val FEEDBACK = "意见反馈"
    }
}
