/*
 * Builds the ordered list of tiles for the home-screen feature grid from a function-point
 * response, optional sprint-package settings and the current user's app and subject settings. One
 * method walks the feature sections in a fixed order and adds a FunPointUiBean for each one whose
 * data is present or whose app id or subject type selects it; each tile carries a key, a label, an
 * image resource and a VIP flag. The mock-exam and exam-guide tiles are added without any
 * condition. At the end the list is padded with blank tiles and a recharge tile is placed so that
 * it fills the fifth slot, and the list is cut to ten tiles when it is longer.
 */
package app.home.funpoint

import app.util.UserManager
import app.codes.AppInfo
import com.google.gson.GsonBuilder

import com.norvetec.baodian.R
import com.norvetec.baodian.entity.FunPointUiBean
import com.norvetec.baodian.entity.FunctionPointBean
import com.norvetec.baodian.entity.SprintPackageInfoBean

class FunPointListBuilder2 {

    fun buildFunPoints(
            bean: FunctionPointBean.DataBean,
            sprintInfo: SprintPackageInfoBean.DataBean?,
            userInfoCache: UserManager
    ): List<FunPointUiBean> {
        val list: MutableList<FunPointUiBean> = mutableListOf()
        // Each section assigns a new FunPointUiBean to this variable before setting it up, so list
        // entries never share one instance even though the variable is reused.
        lateinit var item: FunPointUiBean
        //免费课程
        bean.speakPoint?.let {
            item = FunPointUiBean()
            item.functionPoint.set("SpeakPointFree")
            item.name.set("免费课程")
            item.pictureResId.set(R.mipmap.home_fan_mianfeikecheng)
            item.isVip.set(it.isIsVip)
            list.add(item)
        }
        //免费学习的功能点
        sprintInfo?.let{
            // The free-test tile shows only when hasFree is exactly 1, and it takes its VIP flag
            // from baseTest; when baseTest is null the flag keeps the bean's default.
            if (it.hasFree == 1) {
                item = FunPointUiBean()
                item.functionPoint.set("FreeTest")
                item.name.set("免费试题")
                item.pictureResId.set(R.mipmap.sy_mfst)
                bean.baseTest?.let { base -> item.isVip.set(base.isIsVip) }
                list.add(item)
            }

        }


        //基础练习
        bean.baseTest?.let {
            item = FunPointUiBean()
            item.functionPoint.set("BaseTest")
            item.name.set("章节练习")
            item.pictureResId.set(R.mipmap.home_fan_zhangjielianxi)
            item.isVip.set(it.isIsVip)
            list.add(item)
        }


        //模拟考场
        item = FunPointUiBean()
        // This tile is added whatever the response contains, so together with the exam-guide tile
        // the list holds at least two entries before padding.
        item.functionPoint.set("mnkc")
        item.name.set("模拟考场")
        item.pictureResId.set(R.mipmap.home_fan_monikaoshi)
        bean.baseTest?.let {
            item.isVip.set(it.isIsVip)
        }
        list.add(item)

        val namejs = userInfoCache.appEName
        val appid = userInfoCache.appID
        //冲刺包与押题
        if (bean.sprintPackage != null || bean.betExam != null) {
            // The checks run in order. Subject types 3 and 4 and app id 8160 get one label,
            // subject types 1 and 2 get another, and only the others fall through to the test on
            // sprintPackage.
            if (userInfoCache.subjectType == 3 || userInfoCache.subjectType == 4 || appid == 8160) {

                item = FunPointUiBean()
                item.functionPoint.set("BetExam")
                item.name.set("名师点题")
                item.pictureResId.set(R.mipmap.home_fan_chongcibao)
                // The sprintPackage VIP flag wins when both are present; the else side reads
                // betExam, which the outer check guarantees is non-null here.
                if (bean.sprintPackage != null) {
                    item.isVip.set(bean.sprintPackage.isIsVip)
                } else {
                    item.isVip.set(bean.betExam.isIsVip)
                }
                list.add(item)

            } else if (userInfoCache.subjectType == 1 || userInfoCache.subjectType == 2) {

                item = FunPointUiBean()
                item.functionPoint.set("BetExam")
                item.name.set("终极圈题")
                item.pictureResId.set(R.mipmap.home_fan_chongcibao)
                if (bean.sprintPackage != null) {
                    item.isVip.set(bean.sprintPackage.isIsVip)
                } else {
                    item.isVip.set(bean.betExam.isIsVip)
                }
                list.add(item)
            } else if (bean.sprintPackage != null) {

                item = FunPointUiBean()
                item.functionPoint.set("SprintPackagekqccb")
                // The label depends on whether the app's short name is in the fillZyCodes list and
                // on the app id. For app id 342 the condition is false, so the tile becomes 提分加血,
                // and because 342 also passes the next check, the exam-preparation data is
                // attached.
                if (!AppInfo.containsCode(AppInfo.getInstance().fillZyCodes(), namejs) && appid != 342) {
                    item.name.set("考前冲刺包")
                } else {
                    item.name.set("提分加血")
                    //部分应用附带备考数据json
                    if (appid == 1951 || appid == 342) {
                        // Serializes prepareExam with a default Gson instance and stores the JSON
                        // string on the tile, so whoever handles the tap can read it without
                        // another request.
                        val dataStr = GsonBuilder().create().toJson(bean.prepareExam)
                        item.dataStr = dataStr
                    }
                }
                item.pictureResId.set(R.mipmap.home_fan_chongcibao)
                item.isVip.set(bean.sprintPackage.isIsVip)
                list.add(item)
            } else {
                // This branch is reached only when sprintPackage is null, so betExam must be the
                // non-null part of the outer check.
                item = FunPointUiBean()
                item.functionPoint.set("BetExam")
                item.name.set("特训密卷")
                item.pictureResId.set(R.mipmap.home_fan_chongcibao)
                item.isVip.set(bean.betExam.isIsVip)
                list.add(item)
            }
        }

        //能力测评
        sprintInfo?.let{
            // The ability-assessment tile needs getZNCPpoint() to return 1 and borrows its VIP
            // flag from baseTest, in the same way as the free-test tile.
            if (it.getZNCPpoint()==1) {
                item = FunPointUiBean()
                item.functionPoint.set("ZNCPpoint")
                item.name.set("能力测评")
                item.pictureResId.set(R.mipmap.home_fan_nengliceping)
                bean.baseTest?.let { base -> item.isVip.set(base.isIsVip) }
                list.add(item)
            }

        }




        //临床病例
        bean.clinicalCase?.let {
            item = FunPointUiBean()
            item.functionPoint.set("ClinicalCase")
            item.name.set("临床病例")
            item.pictureResId.set(R.mipmap.home_fan_clinical_case)
            // The clinical-case tile sets a subtitle in content and never sets isVip.
            item.content.set("专科病例 联系临床")
            list.add(item)
        }
        //考点精讲
        bean.speakPoint?.let {
            // speakPoint produces a second tile here besides the free-course tile at the top of
            // the list, under a different key. App 16627 gets the interview label and image
            // instead.
            item = FunPointUiBean()
            item.functionPoint.set("SpeakPoint")
            if(appid==16627){
                item.name.set("面试课程")
                item.pictureResId.set(R.mipmap.home_fan_mianshikecheng)
            }else {
                item.name.set("考点精讲")
                item.pictureResId.set(R.mipmap.home_fan_kaodianjingjiang)
            }
            item.isVip.set(it.isIsVip)
            list.add(item)
        }
        //真题特训
        if(appid==8160){
            item = FunPointUiBean()
            item.functionPoint.set("TrueTopicTraining")
            item.name.set("真题特训")
            item.pictureResId.set(R.mipmap.home_fan_zhentitexun)
            item.content.set("历年真题 考前特训")
            bean.baseTest?.let {
                item.isVip.set(it.isIsVip)
            }
            list.add(item)
        }
        //名师点评
        if(appid==16627){
            item = FunPointUiBean()
            item.functionPoint.set("mingshidianping")
            item.name.set("名师点评")
            item.pictureResId.set(R.mipmap.home_fan_mingshidianping)
            item.isVip.set(false)
            list.add(item)
        }
        //论文指导
        bean.paperVideo?.let {
            item = FunPointUiBean()
            item.functionPoint.set("PaperVideo")
            item.name.set("论文指导")
            item.pictureResId.set(R.mipmap.home_fan_lunwenkecheng)
            item.isVip.set(it.isIsVip)
            list.add(item)
        }
        //抢分题
        bean.grabpoints?.let {
            val codeList = AppInfo.getInstance().fillZyShortCodes()
            // Only the label changes with membership in the short-code list; both tiles use the
            // Grabpoints key and the speakPoint-independent grabpoints VIP flag.
            if (AppInfo.containsCode(codeList, userInfoCache.appEName)) {
                item = FunPointUiBean()
                item.functionPoint.set("Grabpoints")
                item.name.set("抢分3000题")
                item.pictureResId.set(R.mipmap.home_fan_qiangfen)
                item.isVip.set(it.isIsVip)
                list.add(item)
            } else {
                item = FunPointUiBean()
                item.functionPoint.set("Grabpoints")
                item.name.set("抢分1000题")
                item.pictureResId.set(R.mipmap.home_fan_qiangfen)
                item.isVip.set(it.isIsVip)
                list.add(item)
            }
        }
        //面审答辩
        bean.defend?.let {
            item = FunPointUiBean()
            item.functionPoint.set("Defend")
            item.name.set("面审答辩")
            item.pictureResId.set(R.mipmap.home_fan_mianshendabian)
            item.isVip.set(it.isIsVip)
            list.add(item)
        }
        //考点速记
        bean.kdsj?.let {
            item = FunPointUiBean()
            item.functionPoint.set("kdsj")
            item.name.set("考点速记")
            item.pictureResId.set(R.mipmap.home_fan_kdsj)
            item.isVip.set(it.isIsVip)
            list.add(item)
        }

        //历年真题
        sprintInfo?.let{
            //真题在线判断是否开启
            if (it.hasLNZT==1) {
                // Past exams appear only when hasLNZT is 1, so a null sprintInfo hides this tile
                // as well as the free-test and assessment tiles.
                item = FunPointUiBean()
                item.functionPoint.set("lnzt")
                item.name.set("历年真题")
                bean.baseTest?.let {
                    item.isVip.set(it.isIsVip)
                }
                item.pictureResId.set(R.mipmap.home_fan_linianzhenti)
                list.add(item)
            }

        }


        //直播
        if (AppInfo.containsCode(AppInfo.getInstance().buildLiveRoomCodes(), userInfoCache.appEName)) {
            // The live-room tile depends only on the app's short name being in the live-room code
            // list and is always marked VIP.
            item = FunPointUiBean()
            item.functionPoint.set("live")
            item.name.set("直播间")
            item.pictureResId.set(R.mipmap.home_fan_zbj)
            item.isVip.set(true)
            list.add(item)
        }
        //考试指南
        item = FunPointUiBean()
        // Exam guide is added without any condition, after every data-driven tile, so the ten-tile
        // cut further down can drop it.
        item.functionPoint.set("kszn")
        item.name.set("考试指南")
        item.pictureResId.set(R.mipmap.home_fan_kaoshizhinan)
        item.isVip.set(true)
        list.add(item)

        //实践技能
        bean.practicalSkill?.let {
            item = FunPointUiBean()
            item.functionPoint.set("PracticalSkill")
            item.name.set("实践技能")
            item.pictureResId.set(R.mipmap.home_fan_shijianjineng)
            item.isVip.set(true)
            list.add(item)
        }

        //功能点满4个,第五个位置需要放一个充值购买功能点
        if (list.size < 4) {
            item = FunPointUiBean()
            item.functionPoint.set("czgm")
            item.name.set("充值购买")
            item.pictureResId.set(R.mipmap.home_fan_chongzhi)
            list.add(item)

            val num = 5 - list.size
            if (num < 5) {
                for (extra in 0 until num) {
                    item = FunPointUiBean()
                    item.functionPoint.set("")
                    item.name.set("")
                    list.add(item)
                }
            }
        } else if (list.size == 4) {
            // With exactly four tiles, appending the recharge tile puts it at index 4, giving five
            // entries.
            item = FunPointUiBean()
            item.functionPoint.set("czgm")
            item.name.set("充值购买")
            item.pictureResId.set(R.mipmap.home_fan_chongzhi)
            list.add(item)
        } else {
            // For five to nine tiles the list is padded with blanks to nine, and then the recharge
            // tile is inserted at index 4. Example: 6 tiles plus 3 blanks makes 9, and the insert
            // gives 10, with tiles five and six moved to indexes 5 and 6.
            if (list.size < 10) {
                //补空功能点到9个，再插入充值购买
                val num = 9 - list.size
                for (extra in 0 until num) {
                    item = FunPointUiBean()
                    item.functionPoint.set("")
                    item.name.set("")
                    // Blank tiles have an empty key and name; here the image is also set to 0.
                    item.pictureResId.set(0)
                    list.add(item)
                }
                //充值功能点第一行第五个
                item = FunPointUiBean()
                item.functionPoint.set("czgm")
                item.name.set("充值购买")
                item.pictureResId.set(R.mipmap.home_fan_chongzhi)
                list.add(4, item)
            } else {
                //充值功能点第一行第五个
                item = FunPointUiBean()
                // With ten or more tiles the recharge tile is inserted at index 4 and only the
                // first ten entries are returned. Example: 12 tiles become 13, and the last three
                // original tiles are dropped.
                item.functionPoint.set("czgm")
                item.name.set("充值购买")
                item.pictureResId.set(R.mipmap.home_fan_chongzhi)
                list.add(4, item)
                // subList returns a view backed by list, not a separate copy.
                val results: MutableList<FunPointUiBean> = list.subList(0, 10)
                return results
            }
        }
        return list
    }

}
