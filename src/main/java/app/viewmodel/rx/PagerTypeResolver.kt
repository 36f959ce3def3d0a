/*
 * Decides the page layout type from the built function point list and the app code, publishes it
 * on the UI holder, and passes it on.
 */
package app.viewmodel.rx

import app.codes.AppInfo
import com.norvetec.baodian.entity.FunPointUiBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

class PagerTypeResolver(val viewModel: MainViewModel) :
    Function<MutableList<FunPointUiBean>, Flowable<Int>> {

    //处理上面合并的数据，根据课程数据与科目代码确定页面类型
    override fun apply(it: MutableList<FunPointUiBean>): Flowable<Int> {
        // This flag is 1 only when the list is non-empty and the app code is not in the Yxsy list.
        // An empty list or a Yxsy code gives 0.
        val dataIsEmpty: Int = if (it.isEmpty()) {
            0
        } else {
            if (!AppInfo.containsCode(
                    AppInfo.getInstance().buildYxsyCodeList(),
                    viewModel.userInfoCache.getAppEName()
                )
            ) 1 else 0
        }
        // 1 only when the app code is in neither the open-bank list nor the Yxsy list.
        val codeUnlock = if (!AppInfo.containsCode(AppInfo.getInstance().buildOpenBankCodes(), viewModel.userInfoCache.getAppEName())) {
            if (!AppInfo.containsCode(AppInfo.getInstance().buildYxsyCodeList(), viewModel.userInfoCache.getAppEName())) 1 else 0
        } else 0

        val isYxsyKemu =
            AppInfo.containsCode(AppInfo.getInstance().buildYxsyCodeList(), viewModel.userInfoCache.getAppEName())

        // Example: an app code in neither list with a non-empty list gives codeUnlock 1 and flag
        // 1, so type 1. The same app with an empty list gives type 2.
        val pagerType = if (codeUnlock != 0 && dataIsEmpty != 0) {
            1
        } else {
            if (codeUnlock != 0 && dataIsEmpty == 0) {
                2
            } else if (codeUnlock == 0 && dataIsEmpty != 0) {
                3
            } else if (isYxsyKemu && dataIsEmpty == 0) {
                4
            } else {
                5
            }
        }
        (viewModel.uiData.value)?.apply {
            // Setting 0 first makes the value change even when the type repeats, so observers are
            // notified again.
            if (this.pagerType.get() == pagerType) this.pagerType.set(0)
            this.pagerType.set(pagerType)
            // The list is posted only when the flag is 1, so Yxsy apps and empty lists never post
            // it.
            if (dataIsEmpty != 0) this.courseListDatas.postValue(it)
        }
        return Flowable.just(pagerType)
    }


}
