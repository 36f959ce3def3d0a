/*
 * The dialog's confirm listener reaches the activity back through this handler, so viewModel must
 * stay public.
 */
package app.viewmodel.rx

import com.fenvatec.ksbao.baselib.view.CustomAlertDialog
import com.norvetec.baodian.mvp.viewmodel.ServiceCenterViewModel
import io.reactivex.functions.Consumer

//弹窗提示出错, 确定后关闭页面
class ServiceCenterErrorHandler constructor(val viewModel: ServiceCenterViewModel) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // The message is concatenated directly, so a null message shows up as the literal text
        // null.
        CustomAlertDialog(viewModel.activity).create()
            .setTitle("提示")
            .setMessage("获取客服中心数据出错" + throwable.message)
            .setPositiveButton("确定", OwnerDismissClickListener(this))
            .show()
    }

}
