/*
 * Supplies the item_three_personal layout for view type 3 rows.
 */
package app.ui.personal

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.norvetec.baodian.R

class PersonalThreeItemProvider : BaseItemProvider<AbaseBean>() {

    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.item_three_personal

    /**
     * Binds nothing, so the row shows the layout as inflated, whatever the bean holds.
     */
    override fun convert(helper: BaseViewHolder, data: AbaseBean) {}
}
