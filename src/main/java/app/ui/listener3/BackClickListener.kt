/*
 * Click listener that closes the live review playback screen by finishing its activity.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.LiveReviewPlayActivity

/**
 * 描述：返回
 * */
class BackClickListener(private val activity: LiveReviewPlayActivity) :
        View.OnClickListener {

    override fun onClick(p0: View?) {
        activity.finish()
    }
}
