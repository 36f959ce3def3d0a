/*
 * Draws first-level subject rows for a multi-type list adapter. It uses item view type 1 and the
 * item_one_provider layout. Each row shows the item name and a count label, so allNum 5 gives
 * 共5个科目.
 */
package subject.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvatec.ksbao.baselib.entity.AbaseBean
import com.fenvatec.ksbao.branovan.R

/**
 * 功能 : 一级科目
 */
class SubjectOneProvider : BaseItemProvider<AbaseBean>() {


    override fun convert(helper: BaseViewHolder, data: AbaseBean) {
        helper.setText(R.id.subject_tv_name,data.name)
            .setText(R.id.subject_tv_num,"共${data.allNum}个科目")
    }

    override val layoutId: Int get() {
       return R.layout.item_one_provider
    }

    override val itemViewType: Int get() {

        return 1

    }
}
