/*
 * Turns a loosely typed result map into the player's first-level list. It sets the presenter's
 * menuType from vip and wraps id, name and newVideo in an open list bean. A non-empty list entry
 * is published through showData and loading starts for sourceId. An empty list shows a dialog
 * whose button finishes the activity. The teacher list is then always handed to the presenter.
 */
package app.ui.presenter

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.NewVideoPlayListBean
import com.norvetec.baodian.entity.VideoListItemBean
import com.norvetec.baodian.entity.VideoTeacherBean

import io.reactivex.functions.Consumer

/**
 * 视频列表
 */
class VideoListMapConsumer(val presenter: VideoPlayerPresenter5, val sourceId : String) : Consumer<Map<String, Any>> {

    @Throws(Exception::class)
    override fun accept(data: Map<String, Any>) {
        // An empty map returns at once, so menuType, the list and the teacher list all stay
        // unchanged.
        if (data.isEmpty()) {
            return
        }
        val vip = data["vip"]
        // menuType changes only when vip is present, and the value must be an Int or the cast
        // throws.
        if (vip != null) {
            presenter.menuType = vip as Int
        }
        // 包装一级列表对象
        val bean = NewVideoPlayListBean<VideoListItemBean>()
        // Missing keys fall back to defaults. For example, a map holding only name gives id 0 and
        // newVideo false.
        val id = if (data["id"] != null) data["id"] as Int else 0
        val name = if (data["name"] != null) data["name"] as String else ""
        val newVideo = data["newVideo"] != null && data["newVideo"] as Boolean
        bean.id.set(id)
        bean.name.set(name)
        bean.isOpen.set(true)
        bean.newVideoTag.set(newVideo)
        bean.iconID = R.mipmap.zhankai

        // Without a non-null list entry, no dialog is shown, loading is not dismissed and
        // loadVideo is never called.
        if (data.containsKey("list") && data["list"] != null) {
            val list = ArrayList<VideoListItemBean>()
            val more = data["list"]
            if (more != null) {
                list.addAll(more as ArrayList<VideoListItemBean>)
            }
            if (list.isEmpty()) {
                // 展示提示框，点击退出
                CustomAlertDialog(presenter.activity).create()
                        .setTitle("提示")
                        .setMessage("视频列表数据为空")
                        .setPositiveButton("确定", ListEmptyDismissListener(this))
                        .show()
            } else {
                // 隐藏 loading
                presenter.activity.dismissLoading()
                // Only the last item's separator line becomes transparent; in a three-item list,
                // only the third item changes.
                val last = list.lastOrNull()
                last?.run {
                    showLineColor = R.color.transparent
                }

                // childList is filled before showData is set, so observers of showData get the
                // complete list.
                bean.childList.value = list
                // 展示视频列表
                presenter.showData.value = bean

                // Playback starts only once a non-empty list has been shown.
                presenter.loadVideo(sourceId, "")
            }
        }
        // 获取老师列表
        val teachersList = ArrayList<VideoTeacherBean.DataBean.TeacherItem>()
        // Teachers are passed on whatever happened to the list, as an empty list when teacherTxt
        // is absent.
        val teachers = data["teacherTxt"]
        if (teachers != null) {
            teachersList.addAll(teachers as ArrayList<VideoTeacherBean.DataBean.TeacherItem>)
        }
        presenter.showTeacherList(teachersList)
    }

}
