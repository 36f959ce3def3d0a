/*
 * Draws N-level subject rows for a multi-type list adapter. It uses item view type 2 and binds
 * only the item name into the item_two_provider layout.
 */
package subject.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.branovan.R

/**
 * 功能 : N级科目
 */
class SubjectTwoProvider : BaseItemProvider<AbaseBean>(){

    override fun convert(helper: BaseViewHolder, data: AbaseBean) {
        helper.setText(R.id.two_tv_name,data.name)
    }

    override val layoutId: Int get() {
        return R.layout.item_two_provider
    }

    override val itemViewType: Int get() {
        return 2
    }
}
