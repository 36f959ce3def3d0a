/*
 * Translates function-point keys into a display title and a numeric code string. For most keys
 * getFunPointName picks the title from the key alone. For some keys it also uses betType, the
 * appID parameter and UserManager's current app settings. getFunPointCode depends on the key only.
 * Both recognise the same eighteen keys and return an empty string for any other.
 */
package app.util2

import app.util.UserManager

class StrUtil {
    companion object {
        fun getFunPointName(fp: String, betType: Int, appID: Int): String {
            // Each branch returns directly, and the same arguments can give a different title once
            // UserManager reports another app.
            when (fp) {
                "SpeakPoint" -> {
                    // The app ID here comes from UserManager, not from the appID parameter.
                    return if (UserManager.getInstance().appID==16627){
                        "E类面试课程"
                    }else{
                        "考点精讲"
                    }
                }
                "SpeakPointFree" -> return "免费课程"
                "SpeakError" -> {
                    // For example, betType 3 or 4 gives 易混易错培训课 whatever appID is, because appID
                    // is checked only when betType is outside 1 to 4.
                    if (betType == 1 || betType == 2) {
                        return "专项专练"
                    } else if (betType == 3 || betType == 4) {
                        return "易混易错培训课"
                    } else {
                        return if(appID == 8160){
                            "夺分密题精讲课"
                        } else{
                            // contains tests whether appEName occurs anywhere in the joined text,
                            // which matches either listed name and also any shorter piece of that
                            // text.
                            if ("YXSYJS_XETNS,YXSYJS_CHKFS".contains(UserManager.getInstance().appEName)){
                                "理论精讲课"
                            }else{
                                "错题精讲"
                            }
                        }
                    }
                }
                "HigncallVideo" -> return "高频点拨"
                "SprintOldExam" ->
                    return if ("YXSYJS_XETNS,YXSYJS_CHKFS".contains(UserManager.getInstance().appEName)){
                        "实践操作课"
                    }else{
                        "真题精讲"
                    }
                "jmdc" -> return "冲刺加血包"
                "ExamAnalyse" -> return "真题剖析"
                "PaperVideo" -> return "论文指导"
                "PracticalSkill" -> return "实践技能"
                "CaseExam" -> return "案例特训"
                "PointExam" -> return "考点密训"
                "SprintBefExam" -> return "考前冲刺"
                "ExamOldAnalyze" -> return "真题解析"
                "PerefineTest" -> return "特惠精炼课"
                "zdaljjk"-> return "重点案例精讲课"
                "gpkdcck"-> return "高频考点冲刺课"
                "msqtfdk"-> return "名师圈题辅导课"
                "YMLJPVideo"-> return "一模练讲评"

                else -> return ""
            }
        }

        /**
         * Returns the code for a function point as a string. An unknown name gives an empty
         * string.
         */
        fun getFunPointCode(fp: String): String {
            // Unlike getFunPointName, this ignores betType and app settings, so SpeakError gives
            // "2" whichever of its titles is shown.
            when (fp) {
                "SpeakPoint" -> {
                    return "1"
                }
                "SpeakPointFree" -> return "6"
                "SpeakError" -> {
                    return "2"
                }
                "HigncallVideo" -> return "16"
                "SprintOldExam" -> return "3"
                "jmdc" -> return "4"
                "ExamAnalyse" -> return "19"
                "PaperVideo" -> return "5"
                "PracticalSkill" -> return "21"
                "CaseExam" -> return "17"
                "PointExam" -> return "18"
                "SprintBefExam" -> return "14"
                "ExamOldAnalyze" -> return "13"
                "PerefineTest" -> return "22"
                "zdaljjk"-> return "7"
                "gpkdcck"-> return "9"
                "msqtfdk"-> return "8"
                "YMLJPVideo"-> return "10"

                else -> return ""
            }
        }
    }
}
