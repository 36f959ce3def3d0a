/*
 * Handles taps on the question-bank function point list. It reads the tapped FunPointUiBean from
 * the view model's questionListDatas, reports its function point to mainActivity.maiPeopleFun, and
 * prepares one statistics parameter map and one Intent. It then branches on the bean's
 * functionPoint string. Each branch starts an activity through the shared Intent or routes through
 * RouteNavigator. When the bean's isVip flag is false, some branches show a SlipDialog buy dialog
 * or call PageRouter.checkAccess instead. A string with no branch gets only the shared preparation
 * and the maiPeopleFun call.
 */
package app.course.click

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.FunPointUiBean
import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity
import com.norvetec.baodian.mvp.ui.activity.ExamGuideActivity
import com.norvetec.baodian.mvp.ui.activity.New_Practice_level_First_Activity
import com.norvetec.baodian.mvp.ui.activity.Rob_pointsActivity
import com.norvetec.baodian.mvp.ui.activity.SimulationExamActivity
import com.norvetec.baodian.mvp.ui.activity.SprintPackageActivity
import com.norvetec.baodian.mvp.ui.activity.TeacherCommentsActivity
import com.norvetec.baodian.mvp.ui.activity.VideoMenuActivity
import com.norvetec.baodian.mvp.ui.activity.WenGuZhiXinActivity
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment
import com.norvetec.baodian.mvp.ui.views.SlipDialog
import com.norvetec.defend.mvp.ui.DefendActivity
import app.click.ThrottleClickListener
import app.util.ACache
import app.util.StatisticsReporter
import app.util.UserManager
import app.util.postBuryingPoint
import app.util2.PageRouter
import app.util2.RouteNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 题库页功能点列表的点击处理
 */
class QuestionListClickListener(val fragment: QuestionFragment) :
    ThrottleClickListener() {
    /**
     * Position indexes the list held in questionListDatas, so it must match the adapter's current
     * data; a position outside the list throws.
     */
    override fun onThrottledClick(v: View, position: Int) {
        // Both casts throw if uiData or questionListDatas hold no value at click time.
        val mainUiBean = fragment.viewModel.uiData.value as MainUiBean
        val list = mainUiBean.questionListDatas.value as MutableList<FunPointUiBean>
        val funPointUiBean = list[position]
        // Runs for every tap before the function point is dispatched, including function points
        // that no branch below handles.
        fragment.mainActivity.maiPeopleFun(funPointUiBean.functionPoint.get())
        // One Intent per tap; only branches that call setClass use it, while the routing and
        // dialog branches leave it unused.
        val intent = Intent()
        // Built on every tap, but sent only by the nine branches that call postBuryingPoint:
        // zdTpoin, ndTpoint, mnkc, BetExam, Grabpoints, ZNCPpoint, lnzt, SprintPackagekqccb and
        // BaseTest_WG.
        val map = HashMap<String, String>()
        val loginInfo = UserManager.getInstance().loginInfo
        map["userName"] = loginInfo.userPhone.toString()
        map["appEName"] = UserManager.getInstance().appEName.toString()
        map["appName"] = UserManager.getInstance().appName.toString()
        map["codeName"] = "ying"
        if (funPointUiBean.isVip.get()) map["userType"] = "1" // 1：高级 0：基础
        else
            map["userType"] = "0" // 1：高级 0：基础
        map["agentCode"] = "5888"
        map["appVN"] = UserManager.getInstance().appVn.toString() // 软件版本号
        map["clientType"] = "5"
        // Appends a fixed suffix to the item name; for example, a bean named X gives X-题库.
        map["btnName"] = "${funPointUiBean.name.get()}-题库" // 点击按钮名称
        // The when has no else branch, so an unmatched functionPoint does nothing further.
        when (funPointUiBean.functionPoint.get()) {
            "SpeakError" -> {
                // Reports the click with an empty first argument and a fixed label, rather than
                // through the parameter map.
                StatisticsReporter.getInstance()
                    .reportClick(
                        fragment.mainActivity,
                        "",
                        "理论精讲课"
                    )

                // SpeakError and SprintOldExam open the same video menu and differ only in the
                // label reported and the type extra, 1 here and 3 there.
                intent.setClass(fragment.mainActivity, VideoMenuActivity::class.java)
                // The raw function point string goes along as funName, so the video menu receives
                // the key that triggered it.
                intent.putExtra(fragment.mainActivity.resources.getString(R.string.intent_tag_funName), funPointUiBean.functionPoint.get())

                intent.putExtra(fragment.mainActivity.resources.getString(R.string.intent_tag_type), 1)
                intent.putExtra(fragment.mainActivity.resources.getString(R.string.intent_tag_name), funPointUiBean.name.get())
                fragment.mainActivity.startActivity(intent)
            }
            "ShorthandTest" -> {
                // 判断购买权限
                if (funPointUiBean.isVip.get()) {
                    // This local map shadows the statistics map, so the route receives only the
                    // name entry.
                    val map = LinkedHashMap<String, String>()
                    map[fragment.resources.getString(R.string.intent_tag_name)] = "速记考点"
                    RouteNavigator.navigateToShorthandTest(map)
                } else {
                    // A non-VIP user gets a buy dialog keyed by a page id built for ShorthandTest
                    // and the app version name from functionPointUtil.
                    val pageId = fragment.functionPointUtil.buildVersionNameText("ShorthandTest")
                    val mClassID = fragment.functionPointUtil.appVersionName
                    SlipDialog.getInstance()
                        .showBuyDialog(fragment.mainActivity, mClassID, pageId, funPointUiBean.name.get())
                }
            }
            "FreeTest" -> {
                // The extra keys here are literal strings, so the receiving activity must read
                // them with exactly this spelling, Avtivity included.
                intent.setClass(fragment.mainActivity, AnswerPageActivity::class.java)
                intent.putExtra("TitleName", "免费试题")
                intent.putExtra("Avtivity", "FreeTest")
                intent.putExtra("tags", 1)
                fragment.mainActivity.startActivity(intent)
            }
            "TrueTopicTraining" -> {//专题特训
                // TrueTopicTraining, zdTpoin, ndTpoint, BaseTest and lnzt all open
                // New_Practice_level_First_Activity. They differ only in listType: ZTTest,
                // zdTTest, ndTTest, ZJTest or LNTest.
                intent.setClass(
                    fragment.mainActivity,
                    New_Practice_level_First_Activity::class.java
                )
                intent.putExtra("title", funPointUiBean.name.get())
                intent.putExtra("listType", "ZTTest")
                fragment.mainActivity.startActivity(intent)
            }

            "zdTpoin" -> {
                // Statistics are posted before the VIP check, so both the VIP path and the non-VIP
                // path are reported.
                postBuryingPoint(fragment.mainActivity, "https://stats.example/api/new/statistics/userclick", map)
                if (funPointUiBean.isVip.get()) {
                    intent.setClass(
                        fragment.mainActivity,
                        New_Practice_level_First_Activity::class.java
                    )
                    intent.putExtra("title", funPointUiBean.name.get())
                    intent.putExtra("listType", "zdTTest")
                    fragment.mainActivity.startActivity(intent)
                } else {
                    // Without VIP, control passes to PageRouter.checkAccess instead of the
                    // practice list.
                    PageRouter.getInstance(fragment.mainActivity).checkAccess(fragment.mainActivity)
                }
            }
            "ndTpoint" -> {
                postBuryingPoint(fragment.mainActivity, "https://stats.example/api/new/statistics/userclick", map)
                if (funPointUiBean.isVip.get()) {
                    intent.setClass(
                        fragment.mainActivity,
                        New_Practice_level_First_Activity::class.java
                    )
                    intent.putExtra("title", funPointUiBean.name.get())
                    intent.putExtra("listType", "ndTTest")
                    fragment.mainActivity.startActivity(intent)
                } else {
                    PageRouter.getInstance(fragment.mainActivity).checkAccess(fragment.mainActivity)
                }
            }
            "mnkc" -> {
                postBuryingPoint(fragment.mainActivity, "https://stats.example/api/new/statistics/userclick", map)
                // There is no VIP gate in this branch; isVip is passed as an extra, and the exam
                // activity handles the flag.
                intent.setClass(fragment.mainActivity, SimulationExamActivity::class.java)
                intent.putExtra(
                    fragment.mainActivity.resources.getString(R.string.intent_tag_name),
                    funPointUiBean.name.get()
                )
                intent.putExtra(
                    fragment.mainActivity.resources.getString(R.string.intent_tag_isvip),
                    funPointUiBean.isVip.get()
                )
                fragment.mainActivity.startActivity(intent)
            }
            "SprintOldExam" -> {
                StatisticsReporter.getInstance()
                    .reportClick(
                        fragment.mainActivity,
                        "",
                        "实践操作课"
                    )

                intent.setClass(fragment.mainActivity, VideoMenuActivity::class.java)
                intent.putExtra(fragment.mainActivity.resources.getString(R.string.intent_tag_funName), funPointUiBean.functionPoint.get())

                intent.putExtra(fragment.mainActivity.resources.getString(R.string.intent_tag_type), 3)
                intent.putExtra(fragment.mainActivity.resources.getString(R.string.intent_tag_name), funPointUiBean.name.get())
                fragment.mainActivity.startActivity(intent)
            }
            "BaseTest" -> {
                // StringUtils.isEmpty is true for null or an empty string. In that case Visibit is
                // stored as an empty string; otherwise it is stored as boolean false. Readers of
                // Visibit must therefore cope with either type.
                if (StringUtils.isEmpty(ACache.getInstance().getString("isZhanshi")))
                    ACache.getInstance().put("Visibit", "")
                else
                    ACache.getInstance().put("Visibit", false)

                // Unlike SpeakError, this report passes the same label as both arguments.
                StatisticsReporter.getInstance()
                    .reportClick(fragment.mainActivity, "章节练习-题库页", "章节练习-题库页")
                intent.setClass(
                    fragment.mainActivity,
                    New_Practice_level_First_Activity::class.java
                )
                intent.putExtra("title", funPointUiBean.name.get())
                intent.putExtra("listType", "ZJTest")
                fragment.mainActivity.startActivity(intent)
            }
            //名师点评
            "mingshidianping" -> {
                intent.setClass(fragment.mainActivity, TeacherCommentsActivity::class.java)
                fragment.mainActivity.startActivity(intent)
            }
            //模考大赛
            "BetExam" -> {
                postBuryingPoint(fragment.mainActivity, "https://stats.example/api/new/statistics/userclick", map)
                if (funPointUiBean.isVip.get()) {
                    // For VIP users, getsubjectOpen runs on the io scheduler and its result is
                    // delivered on the main thread. QuestionFunPointConsumer receives this
                    // listener, the prepared Intent and the bean, and errors go to
                    // ErrorLogConsumer2.
                    val subscribe: Disposable = fragment.viewModel.getsubjectOpen()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            QuestionFunPointConsumer(this, intent, funPointUiBean),
                            ErrorLogConsumer2
                        )
                    // Registers the subscription with the fragment instead of discarding the
                    // Disposable.
                    fragment.addDisposable(subscribe)
                } else {
                    // The non-VIP path matches ShorthandTest, with a page id built for BetExam.
                    val mClassID = fragment.functionPointUtil.appVersionName
                    val pageId = fragment.functionPointUtil.buildVersionNameText("BetExam")
                    val betexamNotify = SlipDialog.getInstance()
                    betexamNotify.showBuyDialog(
                        fragment.mainActivity,
                        mClassID,
                        pageId,
                        funPointUiBean.name.get()
                    )
                }
            }

            //论文指导
            "PaperVideo" -> {
                StatisticsReporter.getInstance().reportClick(fragment.mainActivity, "", "论文指导-题库页")

                intent.setClass(fragment.mainActivity, VideoMenuActivity::class.java)
                        // Unlike SpeakError, the type and name extras below use the literal keys
                        // type and name rather than resource strings, so the video menu receives
                        // them under different keys.
                        intent.putExtra(
                    fragment.mainActivity.resources.getString(R.string.intent_tag_funName),
                            funPointUiBean.functionPoint.get()
                )
                                intent.putExtra("type", 1)
                                intent.putExtra("name", funPointUiBean.name.get())
                fragment.mainActivity.startActivity(intent)
            }
            "Grabpoints" -> {//抢分点
                postBuryingPoint(fragment.mainActivity, "https://stats.example/api/new/statistics/userclick", map)
                // The non-VIP path here uses showThreeBuyDialog with only the item name, not the
                // page-id buy dialog.
                if (funPointUiBean.isVip.get()) {
                    intent.setClass(fragment.mainActivity, Rob_pointsActivity::class.java)
                    intent.putExtra(
                        fragment.mainActivity.resources.getString(R.string.intent_tag_name),
                        funPointUiBean.name.get()
                    )
                    fragment.mainActivity.startActivity(intent)
                } else {
                    SlipDialog.getInstance().showThreeBuyDialog(fragment.mainActivity, funPointUiBean.name.get())
                }
            }
            "ZNCPpoint" -> {
                postBuryingPoint(fragment.mainActivity, "https://stats.example/api/new/statistics/userclick", map)
                // The statistics map was posted on the line above; this local map then shadows it
                // and carries only the web view tag.
                val map = LinkedHashMap<String, String>()
                map[fragment.resources.getString(R.string.intent_tag_tag)] = "ZNCPpoint"
                RouteNavigator.navigateToWebView(map)
            }
            "lnzt" -> {
                postBuryingPoint(fragment.mainActivity, "https://stats.example/api/new/statistics/userclick", map)
                if (funPointUiBean.isVip.get()) {
                    intent.setClass(
                        fragment.mainActivity,
                        New_Practice_level_First_Activity::class.java
                    )
                    intent.putExtra("title", funPointUiBean.name.get())
                    intent.putExtra("listType", "LNTest")
                    fragment.mainActivity.startActivity(intent)
                } else {
                    PageRouter.getInstance(fragment.mainActivity).checkAccess(fragment.mainActivity)
                }
            }
            "SprintPackagekqccb" -> {
                postBuryingPoint(fragment.mainActivity, "https://stats.example/api/new/statistics/userclick", map)
                // Passes the name, the isVip flag and the bean's dataStr under the JSON resource
                // key, so the sprint package screen receives the bean's raw data.
                intent.setClass(fragment.mainActivity, SprintPackageActivity::class.java)
                intent.putExtra(
                    fragment.mainActivity.resources.getString(R.string.intent_tag_name),
                    funPointUiBean.name.get()
                )
                intent.putExtra(
                    fragment.mainActivity.resources.getString(R.string.intent_tag_isvip),
                    funPointUiBean.isVip.get()
                )
                intent.putExtra(
                    fragment.mainActivity.resources.getString(R.string.intent_tag_json),
                    funPointUiBean.dataStr
                )
                fragment.mainActivity.startActivity(intent)
            }
            "Defend" -> fragment.mainActivity.startActivity(Intent(fragment.mainActivity,DefendActivity::class.java))
            "BaseTest_WG" -> {
                postBuryingPoint(fragment.mainActivity, "https://stats.example/api/new/statistics/userclick", map)
                // Posts statistics and then opens WenGuZhiXinActivity with no extras and no VIP
                // check.
                intent.setClass(fragment.mainActivity, WenGuZhiXinActivity::class.java)
                fragment.mainActivity.startActivity(intent)
            }

            "ClinicalCase" -> {//临床案例
                // Same web view route as ZNCPpoint, but with the ClinicalCase tag and no
                // statistics post.
                val map = LinkedHashMap<String, String>()
                map[fragment.resources.getString(R.string.intent_tag_tag)] = "ClinicalCase"
                RouteNavigator.navigateToWebView(map)
            }
            "kszn" -> //考试指南
                fragment.mainActivity.startActivity(Intent(fragment.mainActivity, ExamGuideActivity::class.java))

            "kdsj" -> {
                //考点数据
                val map = LinkedHashMap<String, String>()
                // The tag carries a key name, kdsj_url, that is handed to navigateToWebView.
                map[fragment.resources.getString(R.string.intent_tag_tag)] = "kdsj_url"
                RouteNavigator.navigateToWebView(map)
            }
        }
    }
}
