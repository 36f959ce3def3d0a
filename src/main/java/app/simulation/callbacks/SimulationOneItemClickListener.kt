/*
 * Handles taps on child views inside the single-simulation rows. The tapped row is looked up by
 * position in the view model's current uiData list, so adapter positions must line up with that
 * list, and a tap is ignored while uiData holds no value. The middle view opens the list activity
 * when the user's permission set contains the YMLJPVideo function point; otherwise it shows a
 * notice dialog built from the function point helper. The right view routes to the answer page
 * with a parameter map whose contents depend on the row's tag.
 */
package app.simulation.callbacks

import android.content.Intent
import android.view.View
import app.simulation.route.ComponentRouter
import app.ui.dialog.AppDialogs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.modulefour.R
import com.fenvatec.ksbao.modulefour.view.SimulationListActivity
import com.fenvatec.ksbao.modulefour.view.SimulationOneActivity
import com.fenvatec.ksbao.modulefour.viewmodel.SimulationOneViewModel

/**
 * @description 条目子控件点击监听
 */
class SimulationOneItemClickListener(val activity: SimulationOneActivity) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        (activity.viewModel as SimulationOneViewModel)
            .uiData
            .value
            ?.let { firstLevelList ->
            val clickData = firstLevelList[position]

            // Taps on any view other than these two ids do nothing.
            when (view.id) {
                R.id.onesimulation_tv_right -> onRightClick(clickData)

                R.id.onesimulation_tv_middle -> onMiddleClick(clickData)
            }
        }

    }

    private fun onMiddleClick(clickData: AbaseBean) {
        val vipList = activity.userInfoCache.fpPermission
        if (vipList.contains("YMLJPVideo")) {
            //拥有权限
            val intent = Intent(activity, SimulationListActivity::class.java)//一模练讲评
            intent.putExtra(activity.resources.getString(R.string.intent_tag_tag), "OneSimulationActivity")
            intent.putExtra(activity.resources.getString(R.string.intent_tag_name), activity.pageTitle)
            // The row name is passed under the time key.
            intent.putExtra(activity.resources.getString(R.string.intent_tag_time), clickData.name)
            activity.startActivity(intent)
        } else {
            val title = activity.functionPointUtil.appVersionName
            val message = activity.functionPointUtil.buildVersionNameText("YMLJPVideo")
            AppDialogs.showNoticeDialog(activity, title, message)
        }
    }

    private fun onRightClick(clickData: AbaseBean) {
        // Only these two tag strings act, and any other tag does nothing. Both maps carry the same
        // keys, except that the first adds tag and sends tags 3 where the second sends 2.
        when (clickData.tag) {
            "查看成绩" -> {
                val intent = LinkedHashMap<String, Any>()
                intent.put("tag","OneSimulationActivity")
                intent.put("tags",3)
                intent.put("Avtivity", activity.getActivityName(activity.pageTitle))
                intent.put("CtpId", clickData.resourceId)
                intent.put("TitleName", activity.pageTitle)
                intent.put("bookName", clickData.name)
                ComponentRouter.instance.navigateToAnswerPage(intent)
            }

            "试题测评" -> {
                val intent = LinkedHashMap<String, Any>()
                intent.put("tags",2)
                intent.put("Avtivity", activity.getActivityName(activity.pageTitle))
                intent.put("CtpId", clickData.resourceId)
                intent.put("TitleName", activity.pageTitle)
                intent.put("bookName", clickData.name)
                ComponentRouter.instance.navigateToAnswerPage(intent)
            }
        }

    }

}
