/*
 * Refreshes the question pager whenever the question list changes. While isShowRedo is set and
 * there is more than one question, it moves the pager to the most recently answered question and
 * asks whether to continue or redo. With empty otherDatas the prompt gives the question's
 * position; otherwise it says how many questions were done. Each button listener is given this
 * observer so it can reach the activity.
 */
package app.injection.activity

import androidx.lifecycle.Observer
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.fenvatec.ksbao.meldaro.model.entity.BbaseBean
import com.fenvatec.ksbao.meldaro.view.FractionTwoActivity

class PagerDataObserver(val activity: FractionTwoActivity) : Observer<java.util.ArrayList<BbaseBean>> {
    override fun onChanged(it: java.util.ArrayList<BbaseBean>?) {
        activity.adapter.setNewData(activity.viewModel.uiData.pagerDatas.value) // 配置数据适配器数据刷新
        activity.adapter.notifyDataSetChanged() // 配置适配器状态

        if (!activity.viewModel.uiData.pagerDatas.value.isNullOrEmpty()) {
            if (activity.viewModel.uiData.pagerDatas.value!!.size == 1) { // 只有一条数据时不判断回显
                activity.viewModel.uiData.isShowRedo = false
            }
        }

        // 回显判断
        if (activity.viewModel.uiData.isShowRedo) { // 是否显示回显弹窗
            if (activity.viewModel.uiData.pagerDatas.value!!.size > 1) {
                // Sorting a copy leaves the emitted list in its original order, which matches the
                // pager positions.
                val last = ArrayList<BbaseBean>().apply {
                    addAll(it!!)
                }
                // 按最后作答时间倒序, 取最近作答的一题
                last.sortWith(LastReplyTimeComparator)
                val latest = last[0]
                last.clear()
                // indexOf looks the latest bean up in the original order; if it is third, indexOf
                // is 2 and the prompt shows 3.
                val indexOf = it!!.indexOf(latest)
                val otherDatas = activity.viewModel.uiData.otherDatas
                if (otherDatas!!.isEmpty()) {
                    activity.binding.pager.currentItem = indexOf
                    CustomAlertDialog(activity).build(false).setMessage("您已浏览到第${indexOf + 1} 题,是否继续?").setPositiveButton("继续", ContinueDialogListener(this)).setNegativeButton("重做", RedoDialogListener(this)).show() // 只有浏览不提示条数
                } else if (activity.viewModel.uiData.pagerDatas.value!!.size > 1) {
                    val mess = "您已做了${activity.viewModel.uiData.pagerDatas.value!!.size - 1} 道题,是否继续?"
                    activity.binding.pager.currentItem = indexOf
                    CustomAlertDialog(activity).build(false).setMessage(mess).setPositiveButton("继续", ContinueAnswerListener(this)).setNegativeButton("重做", RedoResetListener(this)).show() // 重来清空
                }
            }
        }
    }
}
