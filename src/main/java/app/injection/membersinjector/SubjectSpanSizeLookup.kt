/*
 * Sets each right-hand grid cell's span to its item's currentNum, so an item with currentNum 2
 * covers two columns. The view model's right list must be non-null whenever the grid lays out.
 */
package app.injection.membersinjector

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.GridSpanSizeLookup
import com.fenvatec.ksbao.branovan.view.SelectSubjectActivity

/**
 * 功能 : 右侧列表每项所占格数
 */
class SubjectSpanSizeLookup(private val activity: SelectSubjectActivity) : GridSpanSizeLookup {

    override fun getSpanSize(gridLayoutManager: GridLayoutManager, viewType: Int, position: Int): Int {
        return activity.viewModel.rightDatas.value!![position].currentNum
    }
}
