/*
 * Closes the single-picture page by finishing its activity.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.OnePictureActivity

/**
 * 一张图退出
 * */
class OnePictureBackClick(private val activity: OnePictureActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}
