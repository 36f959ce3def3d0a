package app.caltevia.item

import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import c.z.b.a.f.a_2
import com.fenvatec.ksbao.caltevia.R

/**
 * @Description 卡片处理器 ConstraintLayout + Button
 **/
class MachineTwoButtonProvider : a_2<ConstraintLayout>() {

    override fun a(view: ConstraintLayout) {
        super.a(view)
        // Only the button is clickable, not the whole card.
        val btnNext = view.findViewById<Button>(R.id.machine_two_btn)

        btnNext.setOnClickListener(this)
    }
}
