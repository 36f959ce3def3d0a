/*
 * Turns a tap on a course list row into the action for that row's function point: opening a video,
 * book, menu, player or question screen, showing a "not open" or hint dialog, or offering a
 * purchase dialog. The single listener method reads the tapped bean from the fragment's view
 * model, builds a click-statistics map, then switches on the function point string, and each
 * branch picks its own reporting call, entitlement check and destination. Depending on the branch,
 * entitlement comes from the bean's VIP and content flags, from the login info's function-point
 * permission list, or from whether the app's code is in a built code list. Some branches hand work
 * to Rx streams registered with the fragment, so their screens open later on the main thread,
 * after the method has returned.
 */
package app.course.click

import android.content.Intent
import android.view.View
import app.codes.AppInfo
import app.util.StatisticsReporter
import app.util.UserManager
import app.util.postBuryingPoint
import app.util2.RouteNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.SpeakPointBookMenuActivity
import com.norvetec.baodian.mvp.ui.activity.UltimateQuestionActivity
import com.norvetec.baodian.mvp.ui.activity.VideoBookListActivity
import com.norvetec.baodian.mvp.ui.activity.VideoMenuActivity
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity
import com.norvetec.baodian.mvp.ui.fragment.CourseFragment
import com.norvetec.baodian.mvp.ui.views.SlipDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds the fragment rather than a context so each branch can reach its view model, login cache,
 * function-point helper and disposable registry; every launch and dialog uses fragment.context, so
 * the fragment must be attached when a row is tapped.
 */
class CourseItemClickListener(val fragment: CourseFragment) : OnItemClickListener {

    /**
     * Only position is used; adapter and view are ignored, so the row data comes from the view
     * model's live list rather than from the adapter. At most one branch runs per tap, and a
     * function point that matches no branch does nothing beyond the first call and building the
     * statistics map.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Both !! assertions throw if the UI data or its course list has not been published yet,
        // and the index throws if the list is shorter than the tapped position, so the list order
        // must match the rows the adapter shows.
        val bean = fragment.viewModel.uiData.value!!.courseListDatas.value!![position]
        // Runs for every tapped row, before any branch, with the raw function point string,
        // including points that no branch below handles.
        fragment.context.maiPeopleFun(bean.functionPoint.get())
        // This shared Intent is used by several branches and handed to the BetExam consumer.
        val sharedIntent = Intent()
        // Built on every tap but posted only by the jmdc, yhjf, sjxc, ThTrain, ZbPlayback and
        // BetExam branches; the others report through StatisticsReporter with a label instead, and
        // PracticalSkill and DoubleTeacher report nothing.
        val userMap = HashMap<String, String>()
        // Click statistics parameters
        val loginInfo = UserManager.getInstance().getLoginInfo()
        // userName carries the login's phone value, and the login info is read from UserManager
        // again on each tap rather than held by the listener.
        userMap["userName"] = loginInfo.userPhone.toString()
        userMap["appEName"] = UserManager.getInstance().appEName.toString()
        userMap["appName"] = UserManager.getInstance().appName.toString()
        // codeName, agentCode and clientType are the same fixed values on every click; only the
        // user, app, VIP and button fields vary.
        userMap["codeName"] = "ying"
        // userType follows the row's VIP flag, not the account as a whole: the same user sends "1"
        // for a VIP row and "0" for a non-VIP row.
        if (bean.isVip.get()) {
            userMap["userType"] = "1"
        } else {
            userMap["userType"] = "0"
        }
        userMap["agentCode"] = "5888"
        userMap["appVN"] = UserManager.getInstance().appVn.toString()
        userMap["clientType"] = "5"
        // For a row named "X" the button name becomes "X-课程", the same suffix in every branch that
        // posts this map.
        userMap["btnName"] = bean.name.get() + "-课程"
        // Branches are matched by exact string equality, so case and spelling must match the
        // function point values exactly; YMLJPTest and YMLJPVideo share one branch.
        when (bean.functionPoint.get()) {
            "jmdc" -> {
                // Here the statistics post happens only for VIP rows, whereas yhjf and sjxc post
                // before their VIP check, so non-VIP taps are counted there but not in this
                // branch.
                if (bean.isVip.get()) {
                    postBuryingPoint(
                        fragment.context,
                        "https://stats.example/api/statistics/userclick",
                        userMap)
                    // A VIP row with content opens the menu screen; a VIP row without content
                    // shows the hint dialog, whose text the view model builds from the row's time
                    // value.
                    if (bean.isContent.get()) {
                        val intent = Intent()
                        intent.setClass(fragment.context, VideoMenuActivity::class.java)
                        intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_funName),
                            bean.functionPoint.get())
                        intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_type), 5)
                        intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_name),
                            bean.name.get())
                        fragment.context.startActivity(intent)
                    } else {
                        SlipDialog.getInstance().showOpenYhjfDialog(fragment.context, bean.name.get(),
                            fragment.viewModel.getHintInfo(bean.time.get()))
                    }

                } else {
                    // jmdc, yhjf and sjxc all offer the same "SprintPackage" product, so their buy
                    // dialogs are identical; the dialog takes the version name first and the built
                    // product text second.
                    val productId = fragment.functionPointUtil.buildVersionNameText("SprintPackage")
                    val accountId = fragment.functionPointUtil.appVersionName
                    SlipDialog.getInstance().showBuyDialog(fragment.context, accountId, productId, bean.name.get())
                }
            }
            "yhjf" -> {
                // Posted before the VIP check, so every yhjf tap is recorded whether or not the
                // user can open the content.
                postBuryingPoint(
                    fragment.context,
                    "https://stats.example/api/statistics/userclick",
                    userMap)
                // Same three-way split as jmdc, but the content case opens the question screen
                // with only the name extra, with no function point or type extra.
                if (bean.isVip.get()) {
                    if (bean.isContent.get()) {
                        val intent = Intent()
                        intent.setClass(fragment.context, UltimateQuestionActivity::class.java)
                        intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_name), bean.name.get())
                        fragment.context.startActivity(intent)

                    } else {
                        SlipDialog.getInstance().showOpenYhjfDialog(fragment.context, bean.name.get(),
                            fragment.viewModel.getHintInfo(bean.time.get()))
                    }

                } else {
                    val productId = fragment.functionPointUtil.buildVersionNameText("SprintPackage")
                    val accountId = fragment.functionPointUtil.appVersionName
                    SlipDialog.getInstance().showBuyDialog(fragment.context, accountId, productId, bean.name.get())
                }
            }
            "PerefineTest" -> {
                // Reports with an empty second argument and a fixed label; this branch and
                // PracticalSkill open the book list with no VIP, permission or code-list check.
                StatisticsReporter.getInstance().reportClick(fragment.context, "", "特惠精炼课-课程页")

                val intent = Intent()
                intent.setClass(fragment.context, VideoBookListActivity::class.java)
                intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_funName),
                    bean.functionPoint.get())
                intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_type), 22)
                intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_name), bean.name.get())
                fragment.context.startActivity(intent)
            }
            "PracticalSkill" -> {
                // Sends no report before opening the book list; apart from the missing report,
                // only the type extra differs from the PerefineTest launch.
                val intent = Intent()
                intent.setClass(fragment.context, VideoBookListActivity::class.java)
                intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_funName),
                    bean.functionPoint.get())
                intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_type), 21)
                intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_name), bean.name.get())
                fragment.context.startActivity(intent)
            }

            "CaseExam" -> {
                StatisticsReporter.getInstance().reportClick(fragment.context, "", "案例特训-课程页")
                // CaseExam, ExamAnalyse, PointExam and HigncallVideo share this shape, differing
                // only in label, product key and type extra; the code list is rebuilt on every
                // tap.
                val codes = AppInfo.getInstance().buildJcCodes()

                // When the app code is in the list, a VIP row gets only the "not open" dialog and
                // never reaches the book list, and a non-VIP row gets the buy dialog; when it is
                // not in the list, every row, VIP or not, opens the book list with no purchase
                // check.
                if (AppInfo.containsCode(codes, UserManager.getInstance().appEName)) {
                    if (bean.isVip.get()) {
                        SlipDialog.getInstance().showOpenDialog(fragment.context,
                            bean.name.get(), bean.name.get(), "暂未开放,敬请期待...")
                    } else {
                        val productId = fragment.functionPointUtil.buildVersionNameText("CaseExam")
                        val accountId = fragment.functionPointUtil.appVersionName

                        SlipDialog.getInstance().showBuyDialog(fragment.context, accountId, productId,
                            bean.name.get())
                    }

                } else {
                    // Example: for an app whose code is not in the list, a CaseExam tap launches
                    // the book list with type 17, while ExamAnalyse, PointExam and HigncallVideo
                    // send 19, 18 and 16 through the same path.
                    val intent = Intent()
                    intent.setClass(fragment.context, VideoBookListActivity::class.java)
                    intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_funName),
                        bean.functionPoint.get())
                    // 视频类型
                    intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_type), 17)
                    intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_name), bean.name.get())
                    fragment.context.startActivity(intent)
                }
            }
            "SprintOldExam" -> {
                StatisticsReporter.getInstance().reportClick(fragment.context, "", "真题精讲-课程页")
                val intent = Intent()
                intent.setClass(fragment.context, VideoMenuActivity::class.java)
                intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_funName),
                    bean.functionPoint.get())
                intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_type), 3)
                intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_name), bean.name.get())
                fragment.context.startActivity(intent)
            }
            "ExamOldAnalyze" -> {
                StatisticsReporter.getInstance().reportClick(fragment.context, "", "真题解析-课程页")
                // ExamOldAnalyze, SprintBefExam and SpeakPoint fill sharedIntent instead of a new
                // Intent; because sharedIntent is a local created on each tap, extras set here
                // never carry over to another tap.
                sharedIntent.setClass(fragment.context, SpeakPointBookMenuActivity::class.java)
                sharedIntent.putExtra(fragment.context.resources.getString(R.string.intent_tag_name),
                    bean.name.get())
                // The function point goes under the literal "VideoFunction" key, not the
                // resource-string key used by the VideoMenuActivity and VideoBookListActivity
                // launches, so the receiving screen must read this key.
                sharedIntent.putExtra("VideoFunction", bean.functionPoint.get())
                fragment.context.startActivity(sharedIntent)
            }
            "SprintBefExam" -> {
                StatisticsReporter.getInstance().reportClick(fragment.context, "", "考前冲刺-课程页")
                sharedIntent.setClass(fragment.context, SpeakPointBookMenuActivity::class.java)
                sharedIntent.putExtra(fragment.context.resources.getString(R.string.intent_tag_name),
                    bean.name.get())
                sharedIntent.putExtra("VideoFunction", bean.functionPoint.get())
                fragment.context.startActivity(sharedIntent)
            }

            "ExamAnalyse" -> {
                StatisticsReporter.getInstance().reportClick(fragment.context, "", "真题剖析-课程页")
                val codes = AppInfo.getInstance().buildJcCodes()

                if (AppInfo.containsCode(codes, UserManager.getInstance().appEName)) {
                    if (bean.isVip.get()) {
                        SlipDialog.getInstance().showOpenDialog(fragment.context,
                            bean.name.get(), bean.name.get(), "暂未开放,敬请期待...")
                    } else {
                        val productId = fragment.functionPointUtil.buildVersionNameText("ExamAnalyse")
                        val accountId = fragment.functionPointUtil.appVersionName

                        SlipDialog.getInstance().showBuyDialog(fragment.context, accountId, productId,
                            bean.name.get())
                    }

                } else {
                    val intent = Intent()
                    intent.setClass(fragment.context, VideoBookListActivity::class.java)
                    intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_funName),
                        bean.functionPoint.get())
                    // 视频类型
                    intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_type), 19)
                    intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_name),
                        bean.name.get())
                    fragment.context.startActivity(intent)
                }
            }

            "SpeakError" -> {
                // The label is built from the row's name, so the reported text follows the list
                // data instead of being a fixed label like most branches use.
                StatisticsReporter.getInstance().reportClick(fragment.context, "",
                    bean.name.get() + "-课程页")
                val intent = Intent()
                intent.setClass(fragment.context, VideoMenuActivity::class.java)
                intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_funName),
                    bean.functionPoint.get())
                intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_type), 1)
                intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_name), bean.name.get())
                fragment.context.startActivity(intent)
            }
            "SpeakPoint" -> {
                StatisticsReporter.getInstance().reportClick(fragment.context, "", "考点精讲-课程页")
                sharedIntent.setClass(fragment.context, SpeakPointBookMenuActivity::class.java)
                sharedIntent.putExtra(fragment.context.resources.getString(R.string.intent_tag_name),
                    bean.name.get())
                sharedIntent.putExtra("VideoFunction", bean.functionPoint.get())
                fragment.context.startActivity(sharedIntent)
            }
            "PointExam" -> {
                StatisticsReporter.getInstance().reportClick(fragment.context, "", "考点密训-课程页")
                val codes = AppInfo.getInstance().buildJcCodes()

                if (AppInfo.containsCode(codes, UserManager.getInstance().appEName)) {
                    if (bean.isVip.get()) {
                        SlipDialog.getInstance().showOpenDialog(fragment.context,
                            bean.name.get(), bean.name.get(), "暂未开放,敬请期待...")
                    } else {
                        val productId = fragment.functionPointUtil.buildVersionNameText("PointExam")
                        val accountId = fragment.functionPointUtil.appVersionName

                        SlipDialog.getInstance().showBuyDialog(fragment.context, accountId, productId,
                            bean.name.get())
                    }

                } else {
                    val intent = Intent()
                    intent.setClass(fragment.context, VideoBookListActivity::class.java)
                    intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_funName),
                        bean.functionPoint.get())
                    // 视频类型
                    intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_type), 18)
                    intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_name), bean.name.get())
                    fragment.context.startActivity(intent)
                }

            }
            "HigncallVideo" -> {
                StatisticsReporter.getInstance().reportClick(fragment.context, "", "高频点拨-课程页")
                val codes = AppInfo.getInstance().buildJcCodes()

                if (AppInfo.containsCode(codes, UserManager.getInstance().appEName)) {
                    if (bean.isVip.get()) {
                        SlipDialog.getInstance().showOpenDialog(fragment.context,
                            bean.name.get(), bean.name.get(), "暂未开放,敬请期待...")
                    } else {
                        val productId = fragment.functionPointUtil.buildVersionNameText("HigncallVideo")
                        val accountId = fragment.functionPointUtil.appVersionName

                        SlipDialog.getInstance().showBuyDialog(fragment.context, accountId, productId,
                            bean.name.get())
                    }

                } else {
                    val intent = Intent()
                    intent.setClass(fragment.context, VideoBookListActivity::class.java)
                    intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_funName),
                        bean.functionPoint.get())
                    // 视频类型
                    intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_type), 16)
                    intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_name), bean.name.get())
                    fragment.context.startActivity(intent)
                }

            }
            "DoubleTeacher" -> {

                // Checked first: a private-education subject gets only an informational dialog and
                // the method returns, so neither the two-teacher check nor the buy dialog runs. No
                // statistics are sent anywhere in this branch.
                if (fragment.viewModel.isPrivateEducation(fragment.viewModel.uiData.value!!.currentSubjectData)) {
                    // The positive button is given an empty handler, so tapping it triggers no
                    // action in this listener.
                    val builder = CustomAlertDialog(fragment.context).create()
                    builder.setMessage("该课程将由班主任联系您进行观看学习")
                        .setPositiveButton(fragment.context.resources
                            .getString(R.string.alivc_dialog_sure)) { }
                        .show()
                    // Returns from onItemClick itself, not only from the branch; since nothing
                    // follows the when, the effect is the same as leaving the branch.
                    return
                }

                // A two-teacher subject gets the "not open" dialog, while any other subject is
                // offered the DoubleTeacher purchase.
                if (fragment.viewModel.isTwoTeacherClass(fragment.viewModel.uiData.value!!.currentSubjectData)) {
                    SlipDialog.getInstance().showOpenDialog(fragment.context, bean.name.get(),
                        bean.name.get(),
                        "暂未开放 敬请期待...")
                } else {
                    val productId = fragment.functionPointUtil.buildVersionNameText("DoubleTeacher")
                    val accountId = fragment.functionPointUtil.appVersionName
                    SlipDialog.getInstance().showBuyDialog(fragment.context, accountId, productId, bean.name.get())
                }
            }
            "msqtfdk" -> {
                StatisticsReporter.getInstance().reportClick(fragment.context, "", "名师圈题辅导课-课程页")
                val userInfo = fragment.userInfoCache.getLoginInfo()
                // Entitlement here comes from the cached login info's permission list, not the
                // row's VIP flag; the !! throws if the row has no function point.
                if (userInfo.fpPermission.contains(bean.functionPoint.get()!!)) {
                    // The menu request runs on the IO scheduler and the consumer, given this
                    // listener and the row, runs on the main thread after onItemClick has
                    // returned; the request argument 8 and the consumer class are the only
                    // differences from gpkdcck.
                    fragment.addDisposable(fragment.viewModel.getMenusTwo(8)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CourseVideoMenuConsumer(this, bean)))
                } else {
                    val accountId = fragment.functionPointUtil.appVersionName
                    // The product text is built from the row's own function point rather than a
                    // fixed key, so a tap without the permission offers msqtfdk's own product;
                    // gpkdcck does the same.
                    val productId = fragment.functionPointUtil.buildVersionNameText(bean.functionPoint.get())
                    SlipDialog.getInstance().showBuyDialog(fragment.context, accountId, productId,
                        bean.name.get())
                }
            }
            "gpkdcck" -> {
                StatisticsReporter.getInstance().reportClick(fragment.context, "", "高频考点冲刺课-课程页")
                val userInfo = fragment.userInfoCache.getLoginInfo()
                if (userInfo.fpPermission.contains(bean.functionPoint.get()!!)) {
                    // Same flow as msqtfdk, but with request argument 9 and
                    // CourseStudyMenuConsumer in place of the video menu consumer.
                    fragment.addDisposable(fragment.viewModel.getMenusTwo(9)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CourseStudyMenuConsumer(this, bean)))
                } else {
                    val accountId = fragment.functionPointUtil.appVersionName
                    val productId = fragment.functionPointUtil.buildVersionNameText(bean.functionPoint.get())
                    SlipDialog.getInstance().showBuyDialog(fragment.context, accountId, productId,
                        bean.name.get())
                }
            }

            "sjxc" -> {
                postBuryingPoint(
                    fragment.context,
                    "https://stats.example/api/statistics/userclick",
                    userMap)
                if (bean.isVip.get()) {
                    if (bean.isContent.get()) {
                        // Navigates through the router with a fixed display name instead of the
                        // row's name, keyed by the same name resource the intent launches use; no
                        // function point or type is passed.
                        RouteNavigator.navigateToSixtyFraction(mapOf(
                            fragment.resources.getString(R.string.intent_tag_name) to "秒夺60分秘笈"))
                    } else {
                        SlipDialog.getInstance().showOpenYhjfDialog(fragment.context, bean.name.get(),
                            fragment.viewModel.getHintInfo(bean.time.get()))
                    }

                } else {
                    val productId = fragment.functionPointUtil.buildVersionNameText("SprintPackage")
                    val accountId = fragment.functionPointUtil.appVersionName
                    SlipDialog.getInstance().showBuyDialog(fragment.context, accountId, productId, bean.name.get())
                }
            }
            "ThTrain" -> {
                // ThTrain and ZbPlayback differ only in product key: both post statistics only for
                // VIP rows and open the menu screen with type -1 without checking isContent.
                if (bean.isVip.get()) {
                    postBuryingPoint(
                        fragment.context,
                        "https://stats.example/api/statistics/userclick",
                        userMap)
                    val intent = Intent()
                    intent.setClass(fragment.context, VideoMenuActivity::class.java)
                    intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_funName),
                        bean.functionPoint.get())
                    intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_type), -1)
                    intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_name), bean.name.get())
                    fragment.context.startActivity(intent)
                } else {
                    val productId = fragment.functionPointUtil.buildVersionNameText("ThTrain")
                    val accountId = fragment.functionPointUtil.appVersionName
                    SlipDialog.getInstance().showBuyDialog(fragment.context, accountId, productId, bean.name.get())
                }
            }

            "ZbPlayback" -> {
                if (bean.isVip.get()) {
                    postBuryingPoint(
                        fragment.context,
                        "https://stats.example/api/statistics/userclick",
                        userMap)
                    val intent = Intent()
                    intent.setClass(fragment.context, VideoMenuActivity::class.java)
                    intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_funName),
                        bean.functionPoint.get())
                    intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_type), -1)
                    intent.putExtra(fragment.context.resources.getString(R.string.intent_tag_name), bean.name.get())
                    fragment.context.startActivity(intent)
                } else {
                    val productId = fragment.functionPointUtil.buildVersionNameText("ZbPlayback")
                    val accountId = fragment.functionPointUtil.appVersionName
                    SlipDialog.getInstance().showBuyDialog(fragment.context, accountId, productId, bean.name.get())
                }
            }
            "BetExam" -> {
                // VIP rows open nothing directly: the subject-open request runs on IO, and
                // CourseFunPointConsumer acts on the main thread with this listener, the row and
                // sharedIntent, which nothing in this branch has filled yet.
                if (bean.isVip.get()) {
                    postBuryingPoint(
                        fragment.context,
                        "https://stats.example/api/statistics/userclick",
                        userMap)
                    fragment.addDisposable(fragment.viewModel.getsubjectOpen()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(CourseFunPointConsumer(this, sharedIntent, bean)))
                } else {
                    val productId = fragment.functionPointUtil.buildVersionNameText("BetExam")
                    val accountId = fragment.functionPointUtil.appVersionName
                    SlipDialog.getInstance().showBuyDialog(fragment.context, accountId, productId, bean.name.get())
                }
            }

            "SpeakPointFree" -> {
                StatisticsReporter.getInstance().reportClick(fragment.context, "", "免费课程-课程页")
                // Opens the player with no VIP or permission check and no name extra; the function
                // value is the fixed "SpeakPointFree" string, which equals the matched key.
                sharedIntent.setClass(fragment.context, VideoPlayerActivity::class.java)
                sharedIntent.putExtra("VideoFunction", "SpeakPointFree")
                fragment.context.startActivity(sharedIntent)
            }

            "zdaljjk" -> {
                // Reported before the menu request; because flatMap comes before observeOn,
                // VideoMenuChecker runs on the IO thread and only VideoMenuOpener runs on the main
                // thread.
                StatisticsReporter.getInstance().reportClick(fragment.context, "", "重点案例精讲课-课程页")

                // This branch does no permission check before loading: a non-empty menu opens the
                // video menu, an empty one asks whether the function is open.
                fragment.addDisposable(fragment.viewModel.getZDALMenusTwo()
                    .subscribeOn(Schedulers.io())
                    .flatMap(VideoMenuChecker<Any, Any>(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(VideoMenuOpener<Any>(this, bean)))
            }

            "YMLJPTest", "YMLJPVideo" -> {

                // Both keys use this branch, and the label is built from the row's name, so each
                // key reports its own label.
                StatisticsReporter.getInstance().reportClick(fragment.context, "", bean.name.get() + "-课程页")
                val info = fragment.userInfoCache.getLoginInfo()
                val list = info.fpPermission
                // Both keys test the "YMLJPTest" permission, so a YMLJPVideo row opens only if the
                // account holds YMLJPTest, and a YMLJPVideo tap without it is offered the
                // YMLJPTest product.
                if (list.contains("YMLJPTest")) {
                    // Both keys navigate to the same route; the !! throws if the row has no name,
                    // and the age entry is a fixed 5 on every tap.
                    RouteNavigator.navigateToSimulationOne(mapOf("name" to bean.name.get()!!,
                    "age" to 5))
                } else {
                    val accountId = fragment.functionPointUtil.appVersionName
                    val productId = fragment.functionPointUtil.buildVersionNameText("YMLJPTest")
                    SlipDialog.getInstance().showBuyDialog(fragment.context, accountId, productId, bean.name.get())
                }

            }

        }
    }
}
