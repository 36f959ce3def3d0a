/*
 * Handles taps on buttons inside a question page. Each tap first records an action code (2, 3 or
 * 4) with the page position and then moves on. The look button moves on through the view model's
 * nextStep. The memory and next buttons turn the pager one page, or open the result screen on the
 * last question.
 */
package app.injection.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.meldaro.R
import com.fenvatec.ksbao.meldaro.view.FractionTwoActivity

class TwoFractionChildClickListener(private val activity: FractionTwoActivity) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>,
                                  view: View,
                                  position: Int) {
        if (view.id == R.id.btn_look) {
            activity.viewModel.recordAction(2, position, activity)
            activity.viewModel.nextStep()
        } else if (view.id == R.id.ll_memory) {
            activity.viewModel.recordAction(3, position, activity)
            // Last-page check: with 5 questions and currentId 4, 4 + 1 equals 5, so the result
            // screen opens because there is no page 5.
            if (activity.currentId + 1 == activity.viewModel.uiData.pagerDatas.value!!.size) { // 剩余的题目数小于等于1 直接主动跳转后面
                activity.goFractionThreeActivity()
            } else {
                activity.binding.pager.currentItem = activity.currentId + 1 // 跳转到下一题
            }
        } else if (view.id == R.id.ll_next) {
            activity.viewModel.recordAction(4, position, activity)
            if (activity.currentId + 1 == activity.viewModel.uiData.pagerDatas.value!!.size) { // 剩余的题目数小于等于1 直接主动跳转后面
                activity.goFractionThreeActivity()
            } else {
                activity.binding.pager.currentItem = activity.currentId + 1 // 跳转到下一题
            }
        }
    }
}
