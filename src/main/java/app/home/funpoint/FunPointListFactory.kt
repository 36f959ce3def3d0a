/*
 * Turns the server's function-point data, the optional sprint-package info and the current user's
 * app settings into the ordered tile lists shown on the home screen. buildFunPoints walks a fixed
 * sequence of blocks, and each block may append one FunPointUiBean, so a block's place in the code
 * is its tile's place in the result. A tile appears when its section of the DataBean is non-null,
 * when a flag on the sprint bean equals 1, or when the user's appID, appEName or subjectType
 * match. Its isVip flag mostly copies that section's isIsVip. buildSpeakPoints builds a separate,
 * shorter list from the two course sections. The class keeps no state, so each call returns a
 * fresh list.
 */
package app.home.funpoint

import app.codes.AppInfo
import app.util.UserManager
import com.google.gson.GsonBuilder

import com.norvetec.baodian.R
import com.norvetec.baodian.entity.FunPointUiBean
import com.norvetec.baodian.entity.FunctionPointBean
import com.norvetec.baodian.entity.SprintPackageInfoBean

class FunPointListFactory {
    /**
     * Returns at least four tiles: chapter practice, review, exam guide, and exactly one of mock
     * exam or expert review, because appID either equals 16627 or does not. Every other tile is
     * optional.
     */
    fun buildFunPoints(
        bean: FunctionPointBean.DataBean,
        sprintBean: SprintPackageInfoBean.DataBean?,
        userInfoCache: UserManager
    ): List<FunPointUiBean> {
        val list = mutableListOf<FunPointUiBean>()
        // Reassigned to a new FunPointUiBean in each block, because setting fields without the
        // reassignment would change the tile already added to the list.
        var item: FunPointUiBean
        //免费试题
        if (sprintBean != null && sprintBean.hasFree == 1) {
            item = FunPointUiBean()
            item.functionPoint.set("FreeTest")
            item.name.set("免费试题")
            item.pictureResId.set(R.mipmap.tiku_mfst)
            item.content.set("精选好题 免费体验")
            list.add(item)
        }
        //章节练习
        item = FunPointUiBean()
        item.functionPoint.set("BaseTest")
        item.name.set("章节练习")
        item.pictureResId.set(R.mipmap.home_fan_zhangjielianxi)
        item.content.set("精选试题 智能分析")
        // As in the later blocks, without baseTest the tile keeps the isVip default.
        if (null != bean.baseTest) {
            item.isVip.set(bean.baseTest.isIsVip)
        }
        list.add(item)

        /********************************模拟考场****************************************/
        if (userInfoCache.appID != 16627) {
            item = FunPointUiBean()
            item.functionPoint.set("mnkc")
            item.name.set("模拟考场")
            item.pictureResId.set(R.mipmap.home_fan_monikaoshi)
            item.content.set("模拟试题 随机模考")
            if (null != bean.baseTest) {
                item.isVip.set(bean.baseTest.isIsVip)
            }
            list.add(item)
        }

        /*************************************************温故知新***********************/
        item = FunPointUiBean()
        item.functionPoint.set("BaseTest_WG")
        item.name.set("温故知新")
        item.pictureResId.set(R.mipmap.home_fan_wenguzx)
        item.content.set("错题收藏 笔记搜题")
        if (null != bean.baseTest) {
            item.isVip.set(bean.baseTest.isIsVip)
        }
        list.add(item)
        // 名师点评
        if (userInfoCache.appID == 16627) {
            item = FunPointUiBean()
            item.functionPoint.set("mingshidianping")
            item.name.set("名师点评")
            item.pictureResId.set(R.mipmap.home_fan_mingshidianping)
            // Fixed to false instead of copied from a section, so this tile is never flagged VIP.
            item.isVip.set(false)
            item.content.set("名师点评 专业剖析")
            list.add(item)
        }
        // The sprint flags only decide which tiles appear; the VIP flag of these tiles still comes
        // from baseTest, never from sprintBean.
        if (sprintBean != null) {
            if (sprintBean.getZDTpoint() == 1) {
                //重难点集训
                item = FunPointUiBean()
                item.functionPoint.set("zdTpoin")
                item.name.set("重点题")
                if (null != bean.baseTest) {
                    item.isVip.set(bean.baseTest.isIsVip)
                }
                // The key-question, hard-question and past-paper tiles all use this same picture
                // resource.
                item.pictureResId.set(R.mipmap.home_fan_linianzhenti)
                item.content.set("高效复习 直击高分")
                list.add(item)
            }
            if (sprintBean.getNDTpoint() == 1) {
                item = FunPointUiBean()
                item.functionPoint.set("ndTpoint")
                item.name.set("难点题")
                if (null != bean.baseTest) {
                    item.isVip.set(bean.baseTest.isIsVip)
                }
                item.pictureResId.set(R.mipmap.home_fan_linianzhenti)
                item.content.set("把握难点 突破重围")
                list.add(item)
            }
        }

        /*************************************************历年真题特训***********************/
        if (userInfoCache.appID == 8160) {
            item = FunPointUiBean()
            item.functionPoint.set("TrueTopicTraining")
            item.name.set("真题特训")
            item.pictureResId.set(R.mipmap.home_fan_zhentitexun)
            item.content.set("历年真题 考前特训")
            if (null != bean.baseTest) {
                item.isVip.set(bean.baseTest.isIsVip)
            }
            list.add(item)
        }

        //论文课程
        if (null != bean.paperVideo) {
            item = FunPointUiBean()
            item.functionPoint.set("PaperVideo")
            item.name.set("论文指导")
            item.pictureResId.set(R.mipmap.home_fan_lunwenkecheng)
            item.content.set("写作发表 名师指导")
            item.isVip.set(bean.paperVideo.isIsVip)
            list.add(item)
        }
        if (sprintBean != null) {
            //历年真题
            if (sprintBean.hasLNZT == 1) {
                item = FunPointUiBean()
                item.functionPoint.set("lnzt")
                item.name.set("历年真题")
                if (null != bean.baseTest) {
                    item.isVip.set(bean.baseTest.isIsVip)
                }
                item.pictureResId.set(R.mipmap.home_fan_linianzhenti)
                item.content.set("考试真题 剖析考点")
                list.add(item)
            }
        }

        //抢分3000
        if (null != bean.grabpoints) {
            // Both branches add a tile with functionPoint "Grabpoints" and the same content,
            // picture and VIP source. Only the displayed name depends on whether appEName is in
            // the short code list, so anything keyed on functionPoint treats the two alike.
            if (AppInfo.containsCode(
                    AppInfo.getInstance().fillZyShortCodes(),
                    userInfoCache.appEName
                )
            ) {
                //抢分3000题
                item = FunPointUiBean()
                item.functionPoint.set("Grabpoints")
                item.name.set("抢分3000题")
                item.content.set("精选试题 抢分宝典")
                item.pictureResId.set(R.mipmap.home_fan_qiangfen)
                item.isVip.set(bean.grabpoints.isIsVip)
                list.add(item)
            } else {
                //抢分1000题
                item = FunPointUiBean()
                item.functionPoint.set("Grabpoints")
                item.name.set("抢分1000题")
                item.content.set("精选试题 抢分宝典")
                item.pictureResId.set(R.mipmap.home_fan_qiangfen)
                item.isVip.set(bean.grabpoints.isIsVip)
                list.add(item)
            }
        }
        //冲刺包
        if ((userInfoCache.subjectType == 5 && userInfoCache.appID != 8160) || userInfoCache.subjectType == 6) {
            // This block adds at most one tile: sprintPackage wins when both are present, and
            // betExam is used only when sprintPackage is null.
            if (bean.sprintPackage != null || bean.betExam != null) {
                if (bean.sprintPackage != null) {
                    item = FunPointUiBean()
                    item.functionPoint.set("SprintPackagekqccb")
                    if (AppInfo.containsCode(
                            AppInfo.getInstance().fillZyCodes(),
                            userInfoCache.appEName
                        ) || userInfoCache.appID == 342
                    ) {
                        item.name.set("提分加血")
                        // Nested inside the name check, so appID 1951 gets dataStr only if its
                        // appEName is also in the full code list. For example, appID 1951 with an
                        // unlisted appEName gets the sprint-pack name and no dataStr, while 342
                        // always passes both checks.
                        if (userInfoCache.appID == 1951 || userInfoCache.appID == 342) {
                            val str =
                                GsonBuilder().create().toJson(bean.prepareExam)
                            item.dataStr = str
                        }
                    } else {
                        item.name.set("考前冲刺包")
                    }
                    item.pictureResId.set(R.mipmap.home_fan_chongcibao)
                    item.content.set("考前突击 抢分利器")
                    item.isVip.set(bean.sprintPackage.isIsVip)
                    list.add(item)
                } else {
                    item = FunPointUiBean()
                    item.functionPoint.set("BetExam")
                    item.name.set("特训密卷")
                    item.pictureResId.set(R.mipmap.home_fan_chongcibao)
                    item.content.set("考前突击 抢分利器")
                    item.isVip.set(bean.betExam.isIsVip)
                    list.add(item)
                }
            }
        }

        //速记考点
        if (null != bean.shorthandTest) {
            item = FunPointUiBean()
            item.functionPoint.set("ShorthandTest")
            item.name.set("速记考点")
            item.pictureResId.set(R.mipmap.home_fan_sjkd)
            item.content.set("直击考点 速记夺分")
            item.isVip.set(bean.shorthandTest.isIsVip)
            list.add(item)
        }

        //面审答辩
        if (null != bean.defend) {
            item = FunPointUiBean()
            item.functionPoint.set("Defend")
            item.name.set("面审答辩")
            item.pictureResId.set(R.mipmap.home_fan_mianshendabian)
            item.content.set("提升技巧 对答如流")
            item.isVip.set(bean.defend.isIsVip)
            list.add(item)
        }
        if (sprintBean != null) {
            //能力测评
            if (sprintBean.getZNCPpoint() == 1) {
                item = FunPointUiBean()
                item.functionPoint.set("ZNCPpoint")
                item.name.set("能力测评")
                item.pictureResId.set(R.mipmap.home_fan_nengliceping)
                item.content.set("专属计划 击破薄弱")
                if (null != bean.baseTest) {
                    item.isVip.set(bean.baseTest.isIsVip)
                }
                list.add(item)
            }
        }
        if (null != bean.clinicalCase) {
            item = FunPointUiBean()
            item.functionPoint.set("ClinicalCase")
            item.name.set("临床病例")
            item.pictureResId.set(R.mipmap.home_fan_clinical_case)
            item.content.set("专科病例 联系临床")
            item.isVip.set(bean.clinicalCase.isIsVip)
            list.add(item)
        }
        if (null != bean.kdsj) {
            item = FunPointUiBean()
            item.functionPoint.set("kdsj")
            item.name.set("考点速记")
            item.pictureResId.set(R.mipmap.home_fan_kdsj)
            item.content.set("精编考点 优选试题")
            item.isVip.set(bean.kdsj.isIsVip)
            list.add(item)
        }
        // The exam guide is appended last on every call, with isVip fixed to false.
        item = FunPointUiBean()
        item.functionPoint.set("kszn")
        item.name.set("考试指南")
        item.pictureResId.set(R.mipmap.home_fan_kaoshizhinan)
        item.content.set("考试大纲 应试技巧")
        item.isVip.set(false)
        list.add(item)
        return list
    }

    /**
     * Independent of buildFunPoints and of any user or sprint data. Returns an empty list when
     * both speakError and sprintOldExam are null; otherwise the lecture tile comes before the
     * practical tile.
     */
    fun buildSpeakPoints(bean: FunctionPointBean.DataBean): List<FunPointUiBean> {
        val list = mutableListOf<FunPointUiBean>()
        var item: FunPointUiBean
        if (null != bean.speakError) {
            item = FunPointUiBean()
            item.functionPoint.set("SpeakError")
            item.name.set("理论精讲课")
            item.pictureResId.set(R.mipmap.home_fan_kaodianjingjiang)
            item.content.set("视频授课 巩固重点")
            item.isVip.set(bean.speakError.isIsVip)
            list.add(item)
        }
        if (null != bean.sprintOldExam) {
            item = FunPointUiBean()
            item.functionPoint.set("SprintOldExam")
            item.name.set("实践操作课")
            item.pictureResId.set(R.mipmap.home_fan_sjczk)
            item.content.set("实践教程 手法演示")
            item.isVip.set(bean.sprintOldExam.isIsVip)
            list.add(item)
        }
        return list
    }
}
