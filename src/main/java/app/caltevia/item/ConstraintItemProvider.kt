package app.caltevia.item

import androidx.constraintlayout.widget.ConstraintLayout
import c.z.b.a.f.a_2

/**
 * @Description 卡片处理器 ConstraintLayout
 **/
class ConstraintItemProvider : a_2<ConstraintLayout>() {

    /**
     * Only the base binding; this card adds no child views of its own.
     */
    override fun a(view: ConstraintLayout) {
        super.a(view)
    }
}
