/*
 * Routes taps on personal-center list rows by matching the tapped row's name text. The row is read
 * from the view model's personalListDatas at the tapped position, not from the adapter passed in.
 * Most rows start an activity. Settings and the service center use request code 4, subscribed
 * subjects uses 2, sharing goes through ShareHelper, and the shipping-info row shows loading and
 * asks the view model for data. Names with no branch are ignored.
 */
package app.course.click

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.AgreementActivity
import com.norvetec.baodian.mvp.ui.activity.MyMessageFeedBackActivity
import com.norvetec.baodian.mvp.ui.activity.OpenSubjectActivity
import com.norvetec.baodian.mvp.ui.activity.PersonalCenterSettingsActivity
import com.norvetec.baodian.mvp.ui.activity.ServiceCenterActivity
import com.norvetec.baodian.mvp.ui.activity.SystemPermissionsActivity
import com.norvetec.baodian.mvp.ui.activity.UpdateLogActivity
import com.norvetec.baodian.mvp.ui.activity.VideoManagementActivity
import com.norvetec.baodian.mvp.ui.fragment.PersonalFragment
import app.util2.ShareHelper
import com.google.gson.GsonBuilder

class PersonalItemClickListener(val fragment: PersonalFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Precondition: uiData and personalListDatas are both set, and the list has the same order
        // as the adapter's rows. Position indexes that list directly, and the element is cast to
        // AbaseBean.
        val item = PersonalFragment.viewModel(fragment).uiData.value!!.personalListDatas.value!![position] as AbaseBean
        when (item.name) {
            "视频管理" -> {
                val intent = Intent(PersonalFragment.context(fragment), VideoManagementActivity::class.java)
                intent.putExtra(fragment.resources.getString(R.string.intent_tag_tag), "AllVideo")
                PersonalFragment.context(fragment).startActivity(intent)
            }
            "我的消息" -> PersonalFragment.context(fragment).startActivity(Intent(PersonalFragment.context(fragment), MyMessageFeedBackActivity::class.java))
            "设置" -> PersonalFragment.context(fragment).startActivityForResult(Intent(PersonalFragment.context(fragment), PersonalCenterSettingsActivity::class.java), 4)
            "考生信息" -> {
                val intent = Intent(PersonalFragment.context(fragment), AgreementActivity::class.java)
                intent.putExtra(fragment.resources.getString(R.string.intent_tag_tag), 1)
                intent.putExtra(fragment.resources.getString(R.string.intent_tag_vn), item.currentNum)
                intent.putExtra(fragment.resources.getString(R.string.intent_tag_id), item.tag)
                intent.putExtra("appID", item.allNum)
                intent.putExtra(fragment.resources.getString(R.string.intent_tag_name), item.content)
                PersonalFragment.context(fragment).startActivity(intent)
            }
            "更新日志" -> PersonalFragment.context(fragment).startActivity(Intent(PersonalFragment.context(fragment), UpdateLogActivity::class.java))
            "客服中心" -> PersonalFragment.context(fragment).startActivityForResult(Intent(PersonalFragment.context(fragment), ServiceCenterActivity::class.java), 4)
            "已开通科目" -> {
                // Only the first purchased class is serialized with Gson. A null or empty list
                // sends an empty string instead, and both paths start OpenSubjectActivity with
                // request code 2.
                val userList = PersonalFragment.viewModel(fragment).uiData.value!!.userBuyClasses.value
                if (userList != null && !userList.isEmpty()) {
                    val json: String? = GsonBuilder().create().toJson(userList[0])
                    val intent = Intent(PersonalFragment.context(fragment), OpenSubjectActivity::class.java)
                    intent.putExtra(PersonalFragment.context(fragment).resources.getString(R.string.intent_tag_json), json)
                    PersonalFragment.context(fragment).startActivityForResult(intent, 2)
                } else {
                    val intent = Intent(PersonalFragment.context(fragment), OpenSubjectActivity::class.java)
                    intent.putExtra(PersonalFragment.context(fragment).resources.getString(R.string.intent_tag_json), "")
                    PersonalFragment.context(fragment).startActivityForResult(intent, 2)
                }
            }
            "分享APP" -> ShareHelper(PersonalFragment.context(fragment)).shareWebPage()
            "系统权限" -> PersonalFragment.context(fragment).startActivity(Intent(PersonalFragment.context(fragment), SystemPermissionsActivity::class.java))
            "我的讲义收货信息" -> {
                // The loading indicator is shown before the view-model request starts, and this
                // listener does not hide it.
                PersonalFragment.context(fragment).showLoading(false)
                PersonalFragment.viewModel(fragment).requestShippingInfo()
            }
            else -> {}
        }
    }
}
