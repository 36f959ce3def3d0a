/*
 * Renders view type 1 rows with the item_one_personal layout. It binds the bean's name to the text
 * view and its resourceId as the image.
 */
package app.ui.personal

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R

class PersonalNameItemProvider : BaseItemProvider<AbaseBean>() {

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_one_personal

    override fun convert(helper: BaseViewHolder, data: AbaseBean) {
        // The setters chain on the holder, so one expression binds both views.
        helper.setText(R.id.item_personal_neme, data.name)
            .setImageResource(R.id.item_personal_iv, data.resourceId)
    }
}
