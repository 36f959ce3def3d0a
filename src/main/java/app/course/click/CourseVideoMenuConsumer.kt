/*
 * Turns an emitted open flag for a video function point into navigation. When the flag is true, it
 * starts VideoMenuActivity with type 2 plus the function point's name and functionPoint value.
 * Otherwise it shows a dialog saying the feature is not open yet. accept is the stream entry point
 * and delegates to openVideoMenu.
 */
package app.course.click

import android.content.Intent
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.FunPointUiBean
import com.norvetec.baodian.mvp.ui.activity.VideoMenuActivity
import com.norvetec.baodian.mvp.ui.views.SlipDialog
import io.reactivex.functions.Consumer

class CourseVideoMenuConsumer(private val owner: CourseItemClickListener, private val funPoint: FunPointUiBean
) : Consumer<Any> {

    fun openVideoMenu(isOpen: Boolean) {
        if (isOpen) {
            val intent = Intent()
            intent.setClass(owner.fragment.context, VideoMenuActivity::class.java)
            // Type 2 separates this launch from the study menu, which passes type 3 to the same
            // activity.
            intent.putExtra(owner.fragment.context.resources.getString(R.string.intent_tag_type), 2)
            intent.putExtra(owner.fragment.context.resources.getString(R.string.intent_tag_name), funPoint.name.get())
            intent.putExtra(
                owner.fragment.context.resources.getString(R.string.intent_tag_funName),
                funPoint.functionPoint.get()
            )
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
        openVideoMenu(any as Boolean)
    }

}
