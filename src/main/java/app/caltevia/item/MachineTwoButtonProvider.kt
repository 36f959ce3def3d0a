/*
 * Binds a ConstraintLayout card by attaching this cell, which BaseCell makes a click listener, to
 * the card's one button, so taps reach the cell's inherited onClick.
 */
package app.caltevia.item

import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.tmall.wireless.tangram.structure.BaseCell
import com.fenvatec.ksbao.caltevia.R

/**
 * @Description 卡片处理器 ConstraintLayout + Button
 **/
class MachineTwoButtonProvider : BaseCell<ConstraintLayout>() {

    override fun bindView(view: ConstraintLayout) {
        super.bindView(view)
        val btnNext = view.findViewById<Button>(R.id.machine_two_btn)

        btnNext.setOnClickListener(this)
    }
}
