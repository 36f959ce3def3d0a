/*
 * Routes a click on a home function item to its feature: the item is looked up by position, its
 * functionPoint string picks a branch, and each branch starts an activity, opens a web view
 * through RouteNavigator, or shows a purchase dialog when the item is not VIP. Click statistics go
 * out two ways: StatisticsReporter.reportClick in some branches, and postBuryingPoint with the
 * onViewMap fields in others. Only the BetExam VIP branch is asynchronous: it waits for
 * getsubjectOpen on an io thread, starts the page on the main thread and registers the
 * subscription with the fragment.
 */
package app.course.click

import android.content.Intent
import android.view.View
import app.click.ThrottleClickListener
import app.util.ACache
import app.util.StatisticsReporter
import app.util.UserManager
import app.util.postBuryingPoint
import app.util2.AppUtils
import app.util2.PageRouter
import app.util2.RouteNavigator
import com.blankj.utilcode.util.StringUtils
import com.norvetec.baodian.R
import com.norvetec.baodian.dbylive.mvp.view.ui.activity.LiveListActivity
import com.norvetec.baodian.entity.FunPointUiBean
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity
import com.norvetec.baodian.mvp.ui.activity.BetExamActivity
import com.norvetec.baodian.mvp.ui.activity.ExamGuideActivity
import com.norvetec.baodian.mvp.ui.activity.New_Practice_level_First_Activity
import com.norvetec.baodian.mvp.ui.activity.Rob_pointsActivity
import com.norvetec.baodian.mvp.ui.activity.SimulationExamActivity
import com.norvetec.baodian.mvp.ui.activity.SpeakPointBookMenuActivity
import com.norvetec.baodian.mvp.ui.activity.SprintPackageActivity
import com.norvetec.baodian.mvp.ui.activity.TeacherCommentsActivity
import com.norvetec.baodian.mvp.ui.activity.VideoBookListActivity
import com.norvetec.baodian.mvp.ui.activity.VideoMenuActivity
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity
import com.norvetec.baodian.mvp.ui.fragment.HomeFragment
import com.norvetec.baodian.mvp.ui.views.SlipDialog
import com.norvetec.defend.mvp.ui.DefendActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Deprecation warnings are silenced for the whole class.
 */
@Suppress("DEPRECATION")
class HomeItemClickListener(
    val fragment: HomeFragment,
) : ThrottleClickListener() {
    /**
     * The click position is one ahead of the list index, so position 3 reads homeListDatas[2].
     * Both !! throw if uiData or its homeListDatas has no value, and an out-of-range index throws
     * too. maiPeopleFun receives the functionPoint on every click, before any branch runs.
     */
    override fun onThrottledClick(view: View, position: Int) {
        val bean = fragment.viewModel.uiData.value!!.homeListDatas.value!![position - 1]
        fragment.context.maiPeopleFun(bean.functionPoint.get())
        // Most branches share this Intent and set its class and extras before startActivity.
        // Defend, czgm and kszn build their own Intent instead, and the web-view branches do not
        // use it at all.
        val intent = Intent()
        // Every click builds this map, but only the lnzt, SprintPackagekqccb, Grabpoints,
        // ZNCPpoint and mnkc branches send it with postBuryingPoint.
        val onViewMap = mutableMapOf<String, String>()
        // toString() turns a null value into the text "null" instead of failing.
        onViewMap["userName"] = UserManager.getInstance().getLoginInfo().userPhone.toString()
        onViewMap["appEName"] = UserManager.getInstance().appEName.toString()
        onViewMap["appName"] = UserManager.getInstance().appName.toString()
        // codeName, agentCode and clientType are the same constant strings on every click.
        onViewMap["codeName"] = "ying"
        // userType is "1" for a VIP item and "0" otherwise.
        if (bean.isVip.get()) {
            onViewMap["userType"] = "1"
        } else {
            onViewMap["userType"] = "0"
        }

        onViewMap["agentCode"] = "5888"
        onViewMap["appVN"] = fragment.userInfoCache.appVn.toString()
        onViewMap["clientType"] = "5"
        // btnName is the item name plus a "-首页" suffix, so an item named 模拟考场 sends 模拟考场-首页.
        onViewMap["btnName"] = bean.name.get() + "-首页"

        // Dispatch is an exact string match on functionPoint. A value with no branch does nothing
        // after the map is built.
        when (bean.functionPoint.get()) {
            "Defend" -> {
                fragment.context.startActivity(
                    Intent(
                        fragment.context,
                        DefendActivity::class.java
                    )
                )
            }
            "FreeTest" -> {
                // Renaming any of these literal extra keys changes what AnswerPageActivity
                // receives.
                intent.setClass(fragment.context, AnswerPageActivity::class.java)
                intent.putExtra("TitleName", "免费试题")
                intent.putExtra("Avtivity", "FreeTest")
                intent.putExtra("tags", 1)
                fragment.context.startActivity(intent)
            }
            "czgm" -> {
                // czgm reports the click, then opens purchase with a fresh empty Intent rather
                // than the shared one.
                StatisticsReporter.getInstance().reportClick(fragment.context, "充值购买-首页", "充值购买-首页")
                AppUtils.startUserBuyActivity(fragment.context, Intent())
            }
            "BaseTest" -> {
                StatisticsReporter.getInstance()
                    .reportClick(fragment.context, "章节练习-首页", "章节练习-首页")
                // StringUtils.isEmpty is true for both a missing and an empty isZhanshi entry, and
                // either case stores an empty string under Visibit; any other value stores false.
                // The value is written before the practice page starts.
                if (StringUtils.isEmpty(ACache.getInstance().getAsString("isZhanshi"))) {
                    ACache.getInstance().put("Visibit", "")
                } else {
                    ACache.getInstance().put("Visibit", false)
                }
                intent.setClass(fragment.context, New_Practice_level_First_Activity::class.java)
                intent.putExtra("title", bean.name.get())
                // New_Practice_level_First_Activity serves three branches, and listType tells them
                // apart: ZJTest here, LNTest for lnzt and ZTTest for TrueTopicTraining.
                intent.putExtra("listType", "ZJTest")
                fragment.context.startActivity(intent)
            }
            "lnzt" -> {
                // lnzt posts the statistics map whether or not the item is VIP. Only VIP items
                // reach the practice page; others go to PageRouter.checkAccess.
                postBuryingPoint(fragment.context, "https://stats.example/api/new/statistics/userclick", onViewMap)

                if (bean.isVip.get()) {
                    intent.setClass(
                        fragment.context,
                        New_Practice_level_First_Activity::class.java
                    )
                    intent.putExtra("title", bean.name.get())
                    intent.putExtra("listType", "LNTest")
                    fragment.context.startActivity(intent)
                } else {
                    PageRouter.getInstance(fragment.context).checkAccess(fragment.context)
                }
            }
            "TrueTopicTraining" -> {
                intent.setClass(fragment.context, New_Practice_level_First_Activity::class.java)
                intent.putExtra("title", bean.name.get())
                intent.putExtra("listType", "ZTTest")
                fragment.context.startActivity(intent)
            }
            "PaperVideo" -> {
                // PaperVideo and SpeakPoint call reportClick with an empty first argument, unlike
                // czgm and BaseTest, which repeat the label.
                StatisticsReporter.getInstance().reportClick(fragment.context, "", "论文指导-首页")
                intent.setClass(fragment.context, VideoMenuActivity::class.java)
                intent.putExtra(
                    fragment.context.resources.getString(R.string.intent_tag_funName),
                    bean.functionPoint.get()
                )
                // PaperVideo passes type 1 to VideoMenuActivity and PracticalSkill passes 21 to
                // VideoBookListActivity. Their funName and name extras carry the item's
                // functionPoint and title.
                intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_type), 1)
                intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_name), bean.name.get())
                fragment.context.startActivity(intent)
            }
            "PracticalSkill" -> {

                intent.setClass(fragment.context, VideoBookListActivity::class.java)
                intent.putExtra(
                    fragment.context.resources.getString(R.string.intent_tag_funName),
                    bean.functionPoint.get()
                )
                intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_type), 21)
                intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_name), bean.name.get())
                fragment.context.startActivity(intent)
            }
            "SpeakPoint" -> {
                StatisticsReporter.getInstance().reportClick(fragment.context, "", "考点精讲-首页")
                intent.setClass(fragment.context, SpeakPointBookMenuActivity::class.java)
                // VideoFunction carries the item's functionPoint, while SpeakPointFree below puts
                // its own literal under the same key.
                intent.putExtra("VideoFunction", bean.functionPoint.get())
                fragment.context.startActivity(intent)
            }
            "SpeakPointFree" -> {
                StatisticsReporter.getInstance().reportClick(fragment.context, "", "免费课程-首页")
                intent.setClass(fragment.context, VideoPlayerActivity::class.java)
                intent.putExtra("VideoFunction", "SpeakPointFree")
                fragment.context.startActivity(intent)
            }
            "SprintPackagekqccb" -> {
                // The page gets the item's raw dataStr under the json key, plus the name and the
                // VIP flag. Statistics are posted before it starts.
                postBuryingPoint(fragment.context, "https://stats.example/api/new/statistics/userclick", onViewMap)
                intent.setClass(fragment.context, SprintPackageActivity::class.java)
                intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_name), bean.name.get())
                intent.putExtra(
                    fragment.context.resources.getString(R.string.intent_tag_isvip),
                    bean.isVip.get()
                )
                intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_json), bean.dataStr)
                fragment.context.startActivity(intent)
            }
            "Grabpoints" -> { //抓分点
                postBuryingPoint(fragment.context, "https://stats.example/api/new/statistics/userclick", onViewMap)
                // Non-VIP Grabpoints items get showThreeBuyDialog with the item name instead of
                // the page.
                if (bean.isVip.get()) {
                    intent.setClass(fragment.context, Rob_pointsActivity::class.java)
                    intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_name), bean.name.get())
                    fragment.context.startActivity(intent)
                } else {
                    SlipDialog.getInstance().showThreeBuyDialog(fragment.context, bean.name.get())
                }
            }
            "ClinicalCase" -> {
                // ClinicalCase, kdsj, ZNCPpoint and lysjj all open the web view through
                // RouteNavigator, passing a tag value under intent_tag_tag. Only lysjj also adds a
                // url under intent_tag_url.
                val map = mutableMapOf<String, String>()
                map.put(
                    fragment.resources.getString(R.string.intent_tag_tag),
                    "ClinicalCase"
                )
                RouteNavigator.navigateToWebView(map)
            }
            "kdsj" -> {
                val map = mutableMapOf<String, String>()
                map.put(
                    fragment.resources.getString(R.string.intent_tag_tag),
                    "kdsj_url"
                )
                RouteNavigator.navigateToWebView(map)
            }
            "kszn" -> {
                // kszn declares its own local intent, which hides the shared one inside this
                // branch.
                val intent = Intent(fragment.context, ExamGuideActivity::class.java)
                fragment.context.startActivity(intent)
            }
            "ZNCPpoint" -> {
                // ZNCPpoint posts statistics before opening its web view; the other web-view
                // branches post nothing.
                postBuryingPoint(fragment.context, "https://stats.example/api/new/statistics/userclick", onViewMap)
                val map = mutableMapOf<String, String>()
                map.put(
                    fragment.resources.getString(R.string.intent_tag_tag),
                    "ZNCPpoint"
                )
                RouteNavigator.navigateToWebView(map)
            }
            "live" -> {
                // live reuses the shared intent with no extras.
                intent.setClass(fragment.context, LiveListActivity::class.java)
                fragment.context.startActivity(intent)
            }
            "mnkc" -> { //模拟考场
                // mnkc posts statistics, then passes the item name and VIP flag to
                // SimulationExamActivity.
                postBuryingPoint(fragment.context, "https://stats.example/api/new/statistics/userclick", onViewMap)
                intent.setClass(fragment.context, SimulationExamActivity::class.java)
                intent.putExtra(
                    fragment.context.resources.getString(R.string.intent_tag_name),
                    bean.name.get()
                )
                intent.putExtra(
                    fragment.context.resources.getString(R.string.intent_tag_isvip),
                    bean.isVip.get()
                )
                fragment.context.startActivity(intent)
            }
            "BetExam" -> { //名师点题
                // VIP BetExam items open the page only after getsubjectOpen emits on the main
                // thread. The emitted value is ignored, and an error only logs and opens nothing.
                if (bean.isVip.get()) {
                    // 先请求科目开通状态，再进入页面
                    val disposable = fragment.viewModel.getsubjectOpen()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // The shared intent is filled inside the success callback, so nothing
                            // is set on it until the response arrives.
                            intent.setClass(fragment.context, BetExamActivity::class.java)
                            intent.putExtra(
                                fragment.context.resources.getString(R.string.intent_tag_name),
                                bean.name.get()
                            )
                            fragment.context.startActivity(intent)
                        }, { Timber.e("任务链出错") })
                    // The subscription is handed to the fragment through addDisposable rather than
                    // dropped.
                    fragment.addDisposable(disposable)
                } else {
                    // Key choice for non-VIP items: an item named 终极圈题 uses
                    // buildVersionNameText("SprintPackage"), while 名师点题 and every other name use
                    // "BetExam".
                    var key =
                        if ("名师点题" == bean.name.get()) {
                            fragment.functionPointUtil.buildVersionNameText("BetExam")
                        } else if ("终极圈题" == bean.name.get()) {
                            fragment.functionPointUtil.buildVersionNameText("SprintPackage")
                        } else {
                            fragment.functionPointUtil.buildVersionNameText("BetExam")
                        }
                    // showBuyDialog gets appVersionName, the built key and the item name, in that
                    // order.
                    val subjectNmae = fragment.functionPointUtil.appVersionName

                    SlipDialog.getInstance().showBuyDialog(
                        fragment.context,
                        subjectNmae,
                        key,
                        bean.name.get()
                    )
                }
            }
            "mingshidianping" -> {
                intent.setClass(fragment.context, TeacherCommentsActivity::class.java)
                fragment.context.startActivity(intent)
            }
            "lysjj" -> {
                val map = mutableMapOf<String, String>()
                map.put(
                    fragment.resources.getString(R.string.intent_tag_tag),
                    "interactivity_url"
                )
                map.put(
                    fragment.resources.getString(R.string.intent_tag_url),
                    "https://exam.example"
                )
                RouteNavigator.navigateToWebView(map)
            }
        }
    }

}
