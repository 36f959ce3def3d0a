/*
 * A Tangram cell for a ConstraintLayout view that adds nothing to the base class's binding.
 */
package app.caltevia.item

import androidx.constraintlayout.widget.ConstraintLayout
import com.tmall.wireless.tangram.structure.BaseCell

/**
 * @Description 卡片处理器 ConstraintLayout
 **/
class ConstraintItemProvider : BaseCell<ConstraintLayout>() {

    override fun bindView(view: ConstraintLayout) {
        super.bindView(view)
    }
}
