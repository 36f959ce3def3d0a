/*
 * Acts on the open-check result from the video menu chain. True opens VideoMenuActivity with the
 * function point, type 4 and the display name as extras. False shows a not-yet-open dialog built
 * from the function point's name.
 */
package app.course.click

import android.content.Intent
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.FunPointUiBean
import com.norvetec.baodian.mvp.ui.activity.VideoMenuActivity
import com.norvetec.baodian.mvp.ui.fragment.CourseFragment
import com.norvetec.baodian.mvp.ui.views.SlipDialog
import io.reactivex.functions.Consumer

class VideoMenuOpener<T>(val owner: CourseItemClickListener, val funPoint: FunPointUiBean) : Consumer<Boolean> {
    override fun accept(t: Boolean?) {
        // The !! makes a null emission throw a NullPointerException instead of choosing either
        // branch.
        if (t!!) {
            val intent = Intent()
            intent.setClass(CourseFragment.context(owner.fragment), VideoMenuActivity::class.java)
            intent.putExtra(
                CourseFragment.context(owner.fragment).resources.getString(R.string.intent_tag_funName),
                funPoint.functionPoint.get()
            )
            // Type 4 is sent as an Int extra, so the receiving activity must read it with an
            // integer getter.
            intent.putExtra(
                CourseFragment.context(owner.fragment).resources.getString(R.string.intent_tag_type),
                4
            )
            intent.putExtra(
                CourseFragment.context(owner.fragment).resources.getString(R.string.intent_tag_name),
                funPoint.name.get()
            )
            CourseFragment.context(owner.fragment).startActivity(intent)
        } else {
            // The same name is passed for both of the dialog's first two text arguments.
            SlipDialog.getInstance().showOpenDialog(
                CourseFragment.context(owner.fragment),
                funPoint.name.get(),
                funPoint.name.get(),
                "暂未开放 敬请期待..."
            )
        }
    }
}
