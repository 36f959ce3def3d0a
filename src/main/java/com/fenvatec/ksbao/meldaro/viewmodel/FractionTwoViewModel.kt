/*
 * loadData picks one of two request chains by the activity's tag; each chain maps the response
 * through injected step classes and ends in a consumer running on the main thread. updateUi fills
 * uiData.pagerDatas from uiData.otherDatas, after which recordAction marks the current page and
 * nextStep appends the following question. The cptId field is shared state, so loadData must run
 * before recordAction. The companion functions take the view model as a parameter and hold the
 * per-item work: button colours, filling the pager and building the item lists.
 */
package com.fenvatec.ksbao.meldaro.viewmodel

import androidx.core.content.ContextCompat
import app.di.component3.FractionComponentImpl
import app.di.injectors.NetRepository2
import app.injection.viewmodel.AnswerRecordSubmitFailureLogger
import app.injection.viewmodel.AnswerRecordSubmitSuccessLogger
import app.injection.viewmodel.AnswerStateMapper
import app.injection.viewmodel.DataZipMapper
import app.injection.viewmodel.OrganizeDataFailureConsumer
import app.injection.viewmodel.OrganizeDataFailureLogger
import app.injection.viewmodel.OtherDatasConsumer
import app.injection.viewmodel.OtherDatasLoader
import app.injection.viewmodel.RememberBeanEnricher
import app.injection.viewmodel.RememberDataLoader
import app.injection.viewmodel.RememberInfoStateUpdater
import app.injection.viewmodel.RememberOtherDatasConsumer
import app.injection.viewmodel.RememberOtherDatasLoader
import app.injection.viewmodel.RememberTestItemToBbaseMapper
import app.injection.viewmodel.RememberTestItemsFlattener
import app.injection.viewmodel.ResetBehaviorSubmitFailureLogger
import app.injection.viewmodel.ResetBehaviorSubmitSuccessLogger
import app.injection.viewmodel.TestBeanEnricher
import app.injection.viewmodel.TestInfoStateUpdater
import app.injection.viewmodel.TestItemToBbaseMapper
import app.injection.viewmodel.TestItemsFlattener
import app.injection.viewmodel.TestStyleItemsLoader
import app.util.UserManager
import com.fenvatec.ksbao.baselib.viewmodel.BaseViewModelB
import com.fenvatec.ksbao.meldaro.R
import com.fenvatec.ksbao.meldaro.model.entity.BbaseBean
import com.fenvatec.ksbao.meldaro.model.entity.RememberQuestionBean
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyTwoBean
import com.fenvatec.ksbao.meldaro.model.entity.SeizeSixtyTwoUiBean
import com.fenvatec.ksbao.meldaro.view.FractionTwoActivity
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * 开始速背 / 需牢记: loads the chapter's questions (tag 1) or the ones marked 需牢记 (tag 2) into
 * otherDatas, then shows them page by page: pagerDatas holds the questions reached so far, and
 * nextStep moves the next one over once the current answer is revealed. Every choice is sent to
 * the recite-point record.
 */
class FractionTwoViewModel : BaseViewModelB() {

    /**
     * Supplies appID, appEName and guid for every request map; it is set by the injection in init,
     * and reading it before then throws.
     */
    @Inject
    lateinit var userInfoCache: UserManager

    init {
        FractionComponentImpl.builder().build().inject(this)
    }

    /**
     * Created on the first request, not at construction.
     */
    private val repository: NetRepository2 by lazy { NetRepository2() }

    val uiData = SeizeSixtyTwoUiBean()

    /**
     * Read by both loaders and by recordAction; it is 0 until loadData copies it from the
     * activity, while resetProgress takes its own id instead.
     */
    private var cptId = 0

    /**
     * 加载试题
     */
    fun loadData(activity: FractionTwoActivity) {
        // Copied before branching because both loaders read the field, not the activity.
        cptId = activity.cptId
        // Only tag 2 selects the 需牢记 list; every other tag, including 0, loads the full chapter.
        if (activity.tag == 2) {
            loadRememberQuestions(activity)
        } else {
            loadChapterTest(activity)
        }
    }

    private fun loadChapterTest(activity: FractionTwoActivity) {
        val map = mutableMapOf<String, String>()
        map["appID"] = userInfoCache.appID.toString()
        map["cptID"] = cptId.toString()
        map["module"] = "recitePoint"
        map["queryHistory"] = "1"
        map["queryTestInfo"] = "1"
        map["queryKnowledge"] = "0"
        map["guid"] = userInfoCache.guid
        // Only observeOn is set, so the request and the flatMap steps run on whatever scheduler
        // the repository's Flowable emits on, and only the consumer is moved to the main thread.
        addDisposable(repository.postSeizeSixtyTest(map)
            .flatMap(DataZipMapper(this))
            .flatMap(OtherDatasLoader(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OtherDatasConsumer(this, activity), OrganizeDataFailureConsumer))
    }

    private fun loadRememberQuestions(activity: FractionTwoActivity) {
        val map = mutableMapOf<String, String>()
        map["module"] = "recitePoint"
        map["appID"] = userInfoCache.appID.toString()
        map["appEName"] = userInfoCache.appEName
        // A single request for page 0 with 50 per page; no further page is asked for in this
        // class.
        map["curPage"] = "0"
        map["eachPageNum"] = "50"
        map["queryTestInfo"] = "0"
        map["queryKnowledge"] = "0"
        map["guid"] = userInfoCache.guid
        map["cptID"] = cptId.toString()
        // Errors here go to OrganizeDataFailureLogger rather than the consumer the chapter chain
        // uses.
        addDisposable(repository.getRememberQuestions(map)
            .flatMap(RememberDataLoader(this))
            .flatMap(RememberOtherDatasLoader(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RememberOtherDatasConsumer(this, activity), OrganizeDataFailureLogger))
    }

    /**
     * The questions of data as items in state 1, in the order of its style groups.
     */
    fun loadOtherDatas(data: SeizeSixtyTwoBean.DataBean): Flowable<List<BbaseBean>> {
        // Flowable.just(0) gives one emission to start the chain, and concatMap keeps each stage
        // in order so the final list follows the style groups. toList waits for completion and
        // emits one list, empty if nothing was emitted.
        return Flowable.just(0)
            .flatMap(TestStyleItemsLoader(data))
            .concatMap(TestItemsFlattener)
            .concatMap(TestItemToBbaseMapper)
            .concatMap(TestBeanEnricher(data))
            .toList()
            .toFlowable()
    }

    /**
     * 记录用户的选择: 2 已阅, 3 需牢记, 4 过; the time spent on the page goes with it.
     */
    fun recordAction(status: Int, position: Int, activity: FractionTwoActivity) {
        // position must index an item already in the pager; with no pager value the !! throws.
        val data = uiData.pagerDatas.value!![position]
        // The state is set before bindItem so the buttons are coloured from the new choice; e.g.
        // status 3 gives the 需牢记 button the chosen look and 过 the normal one, before and
        // regardless of the request's result.
        data.state.set(status)
        bindItem(this, activity, data)
        val map = mutableMapOf<String, String>()
        map["guid"] = userInfoCache.guid
        map["appID"] = userInfoCache.appID.toString()
        map["cptID"] = cptId.toString()
        map["module"] = "recitePoint"
        map["examHistoryID"] = data.examHistoryID
        map["allTestID"] = data.allTestID.toString()
        map["childTableID"] = data.childTableID.toString()
        map["childTableName"] = data.childTableName
        map["srcID"] = data.srcID.toString()
        map["sbjID"] = data.sbjID.toString()
        map["styleID"] = data.styleID.toString()
        // A status other than 2, 3 or 4 sends the record without lastUserReply.
        when (status) {
            2 -> map["lastUserReply"] = "已阅"
            3 -> map["lastUserReply"] = "需牢记"
            4 -> map["lastUserReply"] = "过"
        }
        // 0 when uiData holds no time yet.
        map["spendTime"] = (uiData.time.value ?: 0L).toString()
        // Only logging reacts to the result; the local state set above stays even if the request
        // fails.
        addDisposable(repository.updateRecitePoint(map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AnswerRecordSubmitSuccessLogger, AnswerRecordSubmitFailureLogger))
    }

    /**
     * Adds the next question to the pager (none when all are there) and refreshes it, so the
     * revealed answer of the current one shows.
     */
    fun nextStep() {
        // Reuses the current list when there is one, so items already on the pager keep their
        // positions; a missing value starts an empty list.
        val pager = uiData.pagerDatas.value ?: ArrayList()
        if (uiData.otherDatas.isNotEmpty()) {
            // Takes from the front, keeping the loaded order; when otherDatas is empty nothing is
            // added.
            pager.add(uiData.otherDatas.removeAt(0))
        }
        // Assigned even when nothing was added, because setValue notifies observers for the same
        // list and so redraws the page with the revealed answer; being setValue, it must run on
        // the main thread.
        uiData.pagerDatas.value = pager
    }

    /**
     * 重做: clears the chapter's recite-point record.
     */
    fun resetProgress(cptId: Int) {
        // Uses the parameter, not the cptId field, so it works before loadData has run.
        val map = mutableMapOf<String, String>()
        map["guid"] = userInfoCache.guid
        map["module"] = "recitePoint"
        map["appID"] = userInfoCache.appID.toString()
        map["cptID"] = cptId.toString()
        // Unlike the loaders, this chain sets subscribeOn(io) itself, so the request starts off
        // the calling thread.
        addDisposable(repository.resetRedoSubject(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResetBehaviorSubmitSuccessLogger, ResetBehaviorSubmitFailureLogger))
    }

    companion object {

        /**
         * Colours the 需牢记 and 过 buttons of item: the one matching its state is highlighted.
         */
        fun bindItem(viewModel: FractionTwoViewModel, activity: FractionTwoActivity, item: BbaseBean) {
            // Drawables and colours are looked up on every call, and the two icons are set
            // whatever the state.
            val normalBg = ContextCompat.getDrawable(activity, R.drawable.seizesixty_btn_normal)
            val chosenBg = ContextCompat.getDrawable(activity, R.drawable.seizesixty_btn_chosen)
            val normalText = ContextCompat.getColor(activity, R.color.textColor3)
            val chosenText = ContextCompat.getColor(activity, R.color.whiteColor)
            // States 3 and 4 exclude each other, so at most one button is highlighted; state 1 or
            // 2 leaves both normal.
            val memory = item.state.get() == 3
            val next = item.state.get() == 4
            item.memoryBg.set(if (memory) chosenBg else normalBg)
            item.memoryTextCl.set(if (memory) chosenText else normalText)
            item.memoryIc.set(ContextCompat.getDrawable(activity, R.mipmap.seizesixty_heart_ic))
            item.nextBg.set(if (next) chosenBg else normalBg)
            item.nextTextCl.set(if (next) chosenText else normalText)
            item.nextIc.set(ContextCompat.getDrawable(activity, R.mipmap.seizesixty_next_ic))
        }

        /**
         * Moves the questions already answered, and the first one not yet answered, from
         * otherDatas to the pager and shows it.
         */
        fun updateUi(viewModel: FractionTwoViewModel) {
            // Example: otherDatas with states [4, 3, 1, 1] gives a pager of the first three,
            // stopping at the first unanswered one, and leaves one item in otherDatas; if none is
            // in state 1, all of them move.
            val pager = ArrayList<BbaseBean>()
            while (viewModel.uiData.otherDatas.isNotEmpty()) {
                val item = viewModel.uiData.otherDatas.removeAt(0)
                pager.add(item)
                if (item.state.get() == 1) {
                    break
                }
            }
            // Replaces the pager with a new list, unlike nextStep, which appends to the current
            // one; an empty otherDatas yields an empty pager.
            viewModel.uiData.pagerDatas.value = pager
        }

        /**
         * Applies the server's question ids and the user's last answers to otherDatas.
         */
        fun fetchOtherDatas(viewModel: FractionTwoViewModel, data: SeizeSixtyTwoBean.DataBean): Flowable<List<BbaseBean>> {
            // concat subscribes to the info stream only after the testInfo stream completes, so
            // all TestInfoStateUpdater results come before the AnswerStateMapper results in the
            // one emitted list; null lists count as empty.
            return Flowable.concat(
                Flowable.fromIterable(data.testInfo.orEmpty()).concatMap(TestInfoStateUpdater(viewModel)),
                Flowable.fromIterable(data.info.orEmpty()).concatMap(AnswerStateMapper(viewModel)))
                .toList()
                .toFlowable()
        }

        /**
         * The 需牢记 questions of data as items in state 1.
         */
        fun fetchRememberOtherDatas(viewModel: FractionTwoViewModel, data: RememberQuestionBean.DataBean): Flowable<List<BbaseBean>> {
            // concatMap keeps the style groups and their questions in the order they arrive.
            return Flowable.fromIterable(data.test.styleItems)
                .concatMap(RememberTestItemsFlattener)
                .concatMap(RememberTestItemToBbaseMapper)
                .concatMap(RememberBeanEnricher(data))
                .toList()
                .toFlowable()
        }

        /**
         * Applies the user's last answers to otherDatas.
         */
        fun fetchRememberStates(viewModel: FractionTwoViewModel, data: RememberQuestionBean.DataBean): Flowable<List<BbaseBean>> {
            // A null info list yields one empty list rather than an error.
            return Flowable.fromIterable(data.info.orEmpty())
                .concatMap(RememberInfoStateUpdater(viewModel))
                .toList()
                .toFlowable()
        }
    }
}
