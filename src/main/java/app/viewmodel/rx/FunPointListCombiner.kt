/*
 * Combines one function point payload, its play counts and the sprint package reply into the list
 * of function point UI items, picking a builder by the cached subject type or app ID.
 * FunPointLoader passes itself as state, which supplies the type constants, the view model and the
 * success code. It also passes the full FunctionPointBean, whose data also arrives here as
 * funPointBean. The when runs top to bottom, so the first matching type wins. Sprint package
 * children are appended only after the base list is built.
 */
package app.viewmodel.rx

import app.home.funpoint.FunPointListBuilder as FunPointBuilder
import com.norvetec.baodian.entity.CourseInfoBean
import com.norvetec.baodian.entity.FunPointUiBean
import com.norvetec.baodian.entity.FunctionPointBean
import com.norvetec.baodian.entity.SprintPackageInfoBean
import io.reactivex.functions.Function3

// 合并功能点、播放数与冲刺包数据，生成功能点列表
class FunPointListCombiner(
    val state: FunPointLoader,
    val functionPoint: FunctionPointBean
) : Function3<FunctionPointBean.DataBean, CourseInfoBean, SprintPackageInfoBean, MutableList<FunPointUiBean>> {

    override fun apply(
        funPointBean: FunctionPointBean.DataBean,
        fpPlayCount: CourseInfoBean,
        sprintPackageInfoBean: SprintPackageInfoBean
    ): MutableList<FunPointUiBean> {

        // 按用户类型整理出bean类的所有功能点
        var allFunctionList = when {
            // Subject type is compared against each constant in order. For example, a subject type
            // equal to typeSpeak takes the reinforce builder even if the app ID also equals
            // examState.
            state.typeFree == state.viewModel.userInfoCache.getSubjectType() -> {
                FunPointBuilder().buildBasicPoints(funPointBean, fpPlayCount)
            }
            state.typeSprint == state.viewModel.userInfoCache.getSubjectType() -> {
                FunPointBuilder().buildStagePoints(funPointBean, fpPlayCount)
            }
            state.typeSpeak == state.viewModel.userInfoCache.getSubjectType() -> {
                FunPointBuilder().buildReinforcePoints(funPointBean, fpPlayCount,state.viewModel.userInfoCache.getAppID())
            }
            state.typeOldExam == state.viewModel.userInfoCache.getSubjectType() -> {
                FunPointBuilder().buildReinforcePoints(funPointBean, fpPlayCount,state.viewModel.userInfoCache.getAppID())
            }
            // Unlike the other branches, this one matches the app ID rather than the subject type,
            // and it is reached only when the subject type matched none of the four constants
            // above.
            state.viewModel.userInfoCache.getAppID() == state.examState -> {
                FunPointBuilder().buildReinforcePoints(funPointBean, fpPlayCount,state.viewModel.userInfoCache.getAppID())
            }
            else -> {
                if (state.typeVip == state.viewModel.userInfoCache.getSubjectType()) {
                    FunPointBuilder().buildSpecialPoints(funPointBean, fpPlayCount, state.viewModel.userInfoCache.getAppID())
                } else {
                    // If any of the speak point, speak error or old exam sprint entries is flagged
                    // VIP, the exam builder is used. When all three are missing or false, the
                    // sprint builder is used.
                    if (functionPoint.data.speakPoint?.isIsVip == true || functionPoint.data.speakError?.isIsVip  ==true || functionPoint.data.sprintOldExam?.isIsVip == true) {
                        FunPointBuilder().buildExamPoints(funPointBean, fpPlayCount)
                    }else{
                        FunPointBuilder().buildSprintPoints(funPointBean, fpPlayCount)
                    }
                }
            }
        }.toMutableList()
        // 冲刺包数据有效时追加其子项功能点
        if (sprintPackageInfoBean.status == state.viewModel.requestSuccessCode && null != sprintPackageInfoBean.data && null != sprintPackageInfoBean.data.childs) {
            // A missing sprintPackage entry counts as not VIP.
            val isVipHaveJH = funPointBean.sprintPackage?.isIsVip ?: false

            val childrenList =
                FunPointBuilder().buildChildPoints(sprintPackageInfoBean.data.childs, isVipHaveJH, funPointBean.doubleTeacher)
            // Children are added only for free or sprint subject types, and only when the payload
            // has a sprintPackage entry. For any other type they are built and then discarded.
            if ((state.typeFree == state.viewModel.userInfoCache.getSubjectType() || state.typeSprint == state.viewModel.userInfoCache.getSubjectType()) && (funPointBean.sprintPackage != null)) {
                if (childrenList.isNotEmpty()) {
                    allFunctionList.addAll(childrenList)
                }
            }
        }
        return allFunctionList
    }
}
