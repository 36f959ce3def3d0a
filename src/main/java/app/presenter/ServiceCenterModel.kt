/*
 * Builds the service-centre screen's data: ready-made ServiceCenterBean and ServiceQuestionBean UI
 * states filled from string resources, plus two network calls. loadHotspotList and searchService
 * send their params through the inherited netWorkManager and hand the raw result to a mapper, and
 * searchService yields a flat ServiceListDataBean list. buildTagListFor groups such a list into up
 * to three labelled tags.
 */
package app.presenter

import android.app.Activity

import com.norvetec.baodian.R
import com.norvetec.baodian.entity.ServiceCenterBean
import com.norvetec.baodian.entity.ServiceKeyValueUiBean
import com.norvetec.baodian.entity.ServiceListDataBean
import com.norvetec.baodian.entity.ServiceQuestionBean

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

class ServiceCenterModel(context: Activity): BaseRepository(context) {


    /**
     * Kept from the constructor argument; every getString call below reads through it.
     */
    val activity: Activity

    init {
        this.activity = context
    }

    /**
     * Initial search-bar state: empty text, search button shown and clear button hidden, with
     * title, right button and hint taken from string resources.
     */
    fun createServiceCenterBean(): ServiceCenterBean{
        val serviceCenterBean = ServiceCenterBean()
        serviceCenterBean.tabTitle.set(activity.resources.getString(R.string.service_context))
        serviceCenterBean.tabRightBtn.set(activity.resources.getString(R.string.service_tab_btn))
        serviceCenterBean.editClearBtnVisible.set(false)
        serviceCenterBean.editSearchBtnVisible.set(true)
        serviceCenterBean.editTextContent.set("")
        serviceCenterBean.editTextHint.set(activity.resources.getString(R.string.service_edit_hint))

        return serviceCenterBean
    }


    /**
     * 热点标签页内容
     */
    fun loadHotspotList(): Observable<ArrayList<ServiceKeyValueUiBean>> {
        // Only the client field is sent. subscribeOn and observeOn both use io threads, so the
        // mapper runs off the main thread and subscribers that touch views must switch threads
        // themselves. The mapper is given this model as its argument.
        val params = HashMap<String, String>()
        params["client"] = "Android原生"
        return netWorkManager.getServiceCenterData("https://service.example/api/hotspotissue/list",params)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(ServiceKeyValueMapper(this))

    }

    /**
     * 搜索
     */
    fun searchService(searchStr: String): Observable<ArrayList<ServiceListDataBean>> {
        // Adds the search text beside the client field; ServiceListMapper emits an empty list
        // rather than an error on a non-200 status or empty data.
        val params = HashMap<String, String>()
        params["searchStr"] = searchStr
        params["client"] = "Android原生"
        return netWorkManager.getServiceSearchData("https://service.example/api/hotspotissue/list",params)
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .flatMap(ServiceListMapper)

    }

    /**
     * Sorts items into three groups by exact match of className against three string resources;
     * items matching none are dropped. A group becomes a tag only when it is non-empty, always in
     * the order rdwt, zfwt, gnsy. Example: classNames [rdwt, gnsy, other] give two tags, rdwt then
     * gnsy, each holding one item.
     */
    fun buildTagListFor(list: List<ServiceListDataBean>): ArrayList<ServiceKeyValueUiBean> {
        val tags: ArrayList<ServiceKeyValueUiBean> = ArrayList()
        val rdwt = ServiceKeyValueUiBean()
        rdwt.tagIcon.set(R.drawable.service_center_rdwt)
        rdwt.tagName.set(activity.getString(R.string.service_question_rdwt))//热点问题
        val zfwt = ServiceKeyValueUiBean()
        zfwt.tagIcon.set(R.drawable.service_center_zfwt)
        zfwt.tagName.set(activity.getString(R.string.service_question_zfwt))//支付问题
        val gnsy = ServiceKeyValueUiBean()
        gnsy.tagIcon.set(R.drawable.service_center_gnsy)
        gnsy.tagName.set(activity.getString(R.string.service_question_gnsy))//功能使用
        val rdwtList: ArrayList<ServiceListDataBean> = ArrayList()
        val zfwtList: ArrayList<ServiceListDataBean> = ArrayList()
        val gnsyList: ArrayList<ServiceListDataBean> = ArrayList()
        list.forEach {
            // when takes the first matching branch, so each item lands in at most one list.
            when(it.className){
                activity.getString(R.string.service_question_rdwt) -> rdwtList.add(it)
                activity.getString(R.string.service_question_zfwt) -> zfwtList.add(it)
                activity.getString(R.string.service_question_gnsy) -> gnsyList.add(it)
            }
        }
        if(rdwtList.isNotEmpty()) {
            rdwt.tagList.postValue(rdwtList)
            tags.add(rdwt)
        }

        if(zfwtList.isNotEmpty()) {
            zfwt.tagList.postValue(zfwtList)
            tags.add(zfwt)
        }
        if(gnsyList.isNotEmpty()) {
            gnsy.tagList.postValue(gnsyList)
            tags.add(gnsy)
        }
        // Empty or fully unmatched input returns an empty list.
        return tags
    }



    /**
     * 常见问题 Tab标签数据
     */
    fun createTabBean(title: String): ServiceCenterBean {
        // Only the title is set; all other fields keep ServiceCenterBean's defaults.
        val serviceCenterBean = ServiceCenterBean()
        serviceCenterBean.tabTitle.set(title)
        return serviceCenterBean
    }

    /**
     * 意见反馈
     */
    fun createQuestionBean(title: String): ServiceQuestionBean {
        // The feedback form starts with only qtSel selected, the other four type flags cleared,
        // empty text and showEmpty false.
        val questionBean = ServiceQuestionBean()
        questionBean.title.set(title)
        questionBean.qtSel.set(true)
        questionBean.zfSel.set(false)
        questionBean.iosSel.set(false)
        questionBean.gnSel.set(false)
        questionBean.jySel.set(false)
        questionBean.editTextHint.set(activity.resources.getString(R.string.service_feed_type_edit_hint))
        questionBean.editTextContent.set("")
        questionBean.showEmpty.set(false)
        return questionBean

    }
}
