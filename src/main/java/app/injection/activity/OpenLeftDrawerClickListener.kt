/*
 * Click handler that requests the left drawer by setting the view model's isOpenLeft LiveData to
 * true.
 */
package app.injection.activity

import android.view.View
import com.fenvatec.ksbao.meldaro.view.SixtyFractionActivity

class OpenLeftDrawerClickListener(private val activity: SixtyFractionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.uiData.isOpenLeft.value = true
    }
}
