/*
 * Closes the OnePicture screen by finishing its activity when the view is clicked.
 */
package app.ui.listener3

import android.view.View
import com.norvetec.baodian.mvp.ui.activity.OnePictureActivity

class OnePictureCloseClickListener(val activity: OnePictureActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
