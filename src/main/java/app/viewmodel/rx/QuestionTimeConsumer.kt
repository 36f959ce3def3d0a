/*
 * Publishes the countdown bean to MainUiBean.questionTimeData with postValue, which can be called
 * off the main thread; nothing is published while uiData is empty.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.entity.QuestionTimeUiBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

/**
 * 获取考期时间
 */
internal class QuestionTimeConsumer(val viewModel: MainViewModel) : Consumer<QuestionTimeUiBean> {
    override fun accept(questionTimeUiBean: QuestionTimeUiBean) {
        val temp = viewModel.uiData.value
        if (temp != null)
            (temp as MainUiBean).questionTimeData.postValue(questionTimeUiBean)
    }
}
