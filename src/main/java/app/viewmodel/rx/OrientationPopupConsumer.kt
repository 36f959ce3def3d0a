/*
 * Routes the response's isPopup flag to a UI flag: 1 posts true to isShowOrientationAdapter, 2
 * posts true to isShowOrientationTest, and any other value changes nothing. Either post also needs
 * uiData to hold a value.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.OrientationTestBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

class OrientationPopupConsumer(private val viewModel: MainViewModel) :
    Consumer<OrientationTestBean> {

    override fun accept(t: OrientationTestBean) {

        when (t.data.isPopup) {
            1 -> {
                viewModel.uiData.value?.let { it.isShowOrientationAdapter.postValue(true) }
            }

            2 -> {

                viewModel.uiData.value?.let { it.isShowOrientationTest.postValue(true) }

            }

        }

    }
}
