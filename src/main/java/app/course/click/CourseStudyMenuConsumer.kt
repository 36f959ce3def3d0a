/*
 * Turns an emitted open flag for a study function point into navigation. When the flag is true, it
 * starts VideoMenuActivity with type 3 plus the function point's functionPoint value and name.
 * Otherwise it shows a dialog saying the feature is not open yet. accept is the stream entry point
 * and delegates to openStudyMenu.
 */
package app.course.click

import android.content.Intent
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.FunPointUiBean
import com.norvetec.baodian.mvp.ui.activity.VideoMenuActivity
import com.norvetec.baodian.mvp.ui.views.SlipDialog
import io.reactivex.functions.Consumer

class CourseStudyMenuConsumer(
    private val owner: CourseItemClickListener,
    private val funPoint: FunPointUiBean
) : Consumer<Any> {

    fun openStudyMenu(isOpen: Boolean) {
        if (isOpen) {
            val intent = Intent()
            intent.setClass(owner.fragment.context, VideoMenuActivity::class.java)
            intent.putExtra(
                owner.fragment.context.resources.getString(R.string.intent_tag_funName),
                funPoint.functionPoint.get()
            )
            // Type 3 separates this launch from the video menu, which passes type 2 to the same
            // activity.
            intent.putExtra(owner.fragment.context.resources.getString(R.string.intent_tag_type), 3)
            intent.putExtra(owner.fragment.context.resources.getString(R.string.intent_tag_name), funPoint.name.get())
            owner.fragment.context.startActivity(intent)
        } else {
            // The function point's name fills both of the first two text arguments, followed by a
            // fixed not-yet-open message.
            SlipDialog.getInstance().showOpenDialog(
                owner.fragment.context, funPoint.name.get(),
                funPoint.name.get(), "暂未开放 敬请期待..."
            )
        }
    }

    override fun accept(any: Any) {
        // The emitted value must be a Boolean, because any other type throws ClassCastException at
        // this cast.
        openStudyMenu(any as Boolean)
    }

}
