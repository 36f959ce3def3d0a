/*
 * Holds the data and requests behind SixtyFractionActivity. initData fills the bottom bar and
 * starts the chapter-tree request. Progress data is fetched with getUserTextData. getLastDataForId
 * copies one chapter's counts into uiData, and setProgress turns them into two bar lengths on a
 * 285-unit scale. Every request is subscribed on the io scheduler, observed on the main thread and
 * registered through addDisposable; results and errors go to injected consumer objects, some of
 * which hold this view model.
 */
package com.fenvatec.ksbao.meldaro.viewmodel

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.node.BaseNode
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import app.util.UserManager
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.meldaro.R
import app.di.component3.FractionComponentImpl
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyProcessBean
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyUiBean
import app.di.injectors.NetRepository2
import app.injection.viewmodel.ChapterMenuMapper
import app.injection.viewmodel.ChildrenFlattener
import app.injection.viewmodel.CopyConsumer
import app.injection.viewmodel.DataErrorConsumer
import app.injection.viewmodel.DataPredicate
import app.injection.viewmodel.DownloadUrlErrorConsumer
import app.injection.viewmodel.LeftListErrorConsumer
import app.injection.viewmodel.LeftTreeParser
import app.injection.viewmodel.NodeListConsumer
import app.injection.viewmodel.NodeMapper
import app.injection.viewmodel.PdfUrlMapper
import app.injection.viewmodel.ProcessConsumer
import app.injection.viewmodel.ReplyTimeComparator
import app.injection.viewmodel.StatusPredicate
import app.injection.viewmodel.SubChildrenFlattener
import com.fenvatec.ksbao.meldaro.view.SixtyFractionActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SixtyFractionViewModel : BaseViewModelB() {

    /**
     * Set by the injection in init, so it is ready before any request reads the app name, app ID
     * or guid from it.
     */
    @Inject
    lateinit var userInfoCache: UserManager

    /**
     * Assigned only by initData; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: SixtyFractionActivity

    init {
        FractionComponentImpl.builder().build().inject(this)
    }

    /**
     * The repository is created on the first request, not when the view model is built.
     */
    private val repository: NetRepository2 by lazy { NetRepository2() }

    var uiData = SeizeSixtyUiBean()

    val errMsg = MutableLiveData<String>()

    private fun getLeftData() {
        val params = mutableMapOf<String, String>()
        params["appEName"] = userInfoCache.getAppEName()
        params["module"] = "recitePoint"
        // Emissions that fail either predicate are dropped. The rest are expanded step by step
        // into nodes, and toList gathers every node into one list, so NodeListConsumer gets the
        // whole tree at once.
        addDisposable(repository.getSeizeSixtyChapterMenu(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(StatusPredicate(this))
            .filter(DataPredicate(this))
            .flatMap(ChapterMenuMapper)
            .flatMap(LeftTreeParser)
            .flatMap(ChildrenFlattener)
            .flatMap(SubChildrenFlattener)
            .flatMap(NodeMapper)
            .toList()
            .toFlowable() // so we can subscribe to as a Flowable
            .subscribe(
                NodeListConsumer(this),LeftListErrorConsumer
            ))
    }

    fun initData(context: SixtyFractionActivity) {
         this.context=context
        // The bottom bar gets exactly one entry, set before the left tree request starts.
        val list = mutableListOf<AbaseBean>()
        val bean = AbaseBean()
        bean.name = "开始速背"
        bean.resourceId = R.mipmap.seizesixty_time_ic
        list.add(bean)
        uiData.bottomDatas.value = list
        getLeftData()
    }

    /**
     *
     * 从[datas]中取 lastReplyTime 不为 "0" 的数据,多条时按[ReplyTimeComparator]排序.
     * 返回第一条数据,没有时返回 null
     */
    fun getLastData(datas: List<SeizeSixtyProcessBean.DataBean>): SeizeSixtyProcessBean.DataBean? {
        // Entries whose lastReplyTime is the string "0" are skipped; any other value, including
        // empty, is kept.
        val data = mutableListOf<SeizeSixtyProcessBean.DataBean>()
        datas.forEach {
            if ("0" != it.lastReplyTime) {
                data.add(it)
            }
        }

        // The sort runs only when two or more entries remain, and it sorts the filtered copy, not
        // datas.
        return when (data.size) {
            0 -> {
                null
            }
            1 -> {
                data[0]
            }
            else -> {
                data.sortWith(ReplyTimeComparator)
                data[0]
            }
        }
    }

    /**
     * leftDatas is handed to ProcessConsumer together with the response, which lets it match
     * progress entries against the current tree nodes.
     */
    fun getUserTextData(leftDatas: MutableList<BaseNode>) {
        val map = mutableMapOf<String, String>()
        map["appID"] = userInfoCache.getAppID().toString()
        map["module"] = "recitePoint"
        map["guid"] = userInfoCache.getGuid()

        addDisposable(
            repository.getSeizeSixtyProcess(map).
            subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ProcessConsumer(this,leftDatas),

                DataErrorConsumer))
    }

    /**
     * 根据ID获取 进度条
     */
    fun getLastDataForId(datas: List<SeizeSixtyProcessBean.DataBean>, id: Int) {
        // The loop does not stop at a match, so if two entries share a cptID, the last one's
        // values stay in uiData.
        datas.forEach {
            if (id == it.cptID) {
                uiData.leftPosition.value = it.cptID
                // rememberNum takes the items marked 需牢记 (testErrorNum); alreadyNum takes testCount.
                uiData.rememberNum.set(it.testErrorNum)
                uiData.adoptNum.set(it.rightCount)
                uiData.alreadyNum.set(it.testCount)
                // This relies on allNum already holding the chapter total; for example, allNum 20
                // and testCount 12 give 8.
                uiData.notAdoptNum.set(uiData.allNum.get() - it.testCount)
                uiData.isOpenLeft.value = true
                uiData.cptID.set(it.cptID)
                setProgress(uiData.adoptNum.get(),uiData.rememberNum.get(),uiData.notAdoptNum.get())
            }
        }
    }

    /**
     * Bar lengths use integer division before toFloat. For example, adopt 3, remember 2 and
     * notAdopt 5 give 3*285/10 = 85 and 2*285/10 = 57.
     */
    fun setProgress(adoptNum: Int, rememberNum: Int, notAdoptNum: Int) {
        if (adoptNum==0){
            uiData.progressOne.value= 0f
        }else{
            uiData.progressOne.value= (adoptNum*285/(adoptNum+rememberNum+notAdoptNum)).toFloat()
        }

        if (rememberNum==0){
            uiData.progressTwo.value= 0f
        }else{
            uiData.progressTwo.value= (rememberNum*285/(adoptNum+rememberNum+notAdoptNum)).toFloat()
        }

       // When nothing is left unattempted, the two bars must fill all 285 units. A lone nonzero
       // count gets the full length; when both are nonzero, the second bar takes the remainder, so
       // truncation cannot leave a gap.
       if (notAdoptNum==0){
           if (rememberNum==0&&adoptNum>0){
               uiData.progressOne.value= 285f
           }else  if (adoptNum==0&&rememberNum>0){
               uiData.progressTwo.value= 285f
           }else if (adoptNum>0&&rememberNum>0){
               // Example: adopt 1 and remember 6 give 285/7 = 40 and 1710/7 = 244, which sum to
               // 284; progressTwo becomes 245.
               uiData.progressTwo.value= (285-uiData.progressOne.value!!)
           }
       }
    }

    /**
     * The response is mapped by PdfUrlMapper and the result goes to CopyConsumer with the given
     * activity. Failures go to DownloadUrlErrorConsumer, which receives this view model.
     */
    fun getDownloadUrl(context: SixtyFractionActivity) {
        val map = mutableMapOf<String, String>()
        map["guid"] = userInfoCache.getGuid()
        map["appID"] = userInfoCache.getAppID().toString()
        map["type"] = "1"
        map["funs"] = "0"
        addDisposable(repository.getDownloadUrl(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap(PdfUrlMapper)
            .subscribe(
                CopyConsumer(context),DownloadUrlErrorConsumer(this)))
    }
}
