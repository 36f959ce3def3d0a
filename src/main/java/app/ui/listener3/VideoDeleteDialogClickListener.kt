/*
 * Asks for confirmation before deleting the selected videos. The positive button hands off to
 * VideoDeleteConfirmListener, which reads this listener's activity. The negative button gets the
 * no-op EmptyClickListener2.
 */
package app.ui.listener3

import android.view.View
import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.norvetec.baodian.R
import com.norvetec.baodian.mvp.ui.activity.VideoInfoListActivity

class VideoDeleteDialogClickListener(val activity: VideoInfoListActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        CustomAlertDialog(activity)
            .create()
            .setMessage("确认删除所选视频")
            .setPositiveButton(activity.resources.getString(R.string.alivc_dialog_sure),
                VideoDeleteConfirmListener(this)
            )
            .setNegativeButton(activity.resources.getString(R.string.alivc_dialog_cancle),
                EmptyClickListener2
            )
            .show()
    }
}
