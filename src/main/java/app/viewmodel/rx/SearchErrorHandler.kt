/*
 * Shows an alert dialog with the search error message when the search request fails.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.norvetec.baodian.mvp.viewmodel.ServiceSearchListViewModel
import io.reactivex.functions.Consumer

class SearchErrorHandler(val viewModel: ServiceSearchListViewModel) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // The raw throwable message is appended directly to the prompt. The confirm button's
        // listener receives this handler.
        CustomAlertDialog(viewModel.context).create().setTitle("提示")
            .setMessage("获取搜索数据出错" + it.message).setPositiveButton("确定",
                OwnerFinishClickListener2(
                    this
                )
            ).show()
    }

}
