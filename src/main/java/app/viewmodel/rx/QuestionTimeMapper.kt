/*
 * Builds the exam countdown UI bean: the days left until the exam, plus a right-hand icon and
 * label chosen from fiveName.
 */
package app.viewmodel.rx

import app.util.DateUtils
import com.blankj.utilcode.util.TimeUtils
import com.norvetec.baodian.R
import com.norvetec.baodian.entity.MainUiBean
import com.norvetec.baodian.entity.QuestionTimeBean
import com.norvetec.baodian.entity.QuestionTimeUiBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * 题库页考试倒计时数据整理
 */
internal class QuestionTimeMapper(val viewModel: MainViewModel) : Function<QuestionTimeBean, Flowable<QuestionTimeUiBean>> {
    override fun apply(questionTimeBean: QuestionTimeBean): Flowable<QuestionTimeUiBean> {
        val examTime = DateUtils.isoToMillis(questionTimeBean.data.examTime)
        // The day count includes the exam day itself: an exam exactly 2 days (172,800,000 ms)
        // ahead gives 2 + 1 = 3.
        var lastDay = (examTime - TimeUtils.getNowMills()) / (1000 * 3600 * 24) + 1
        val questionTimeUiBean = QuestionTimeUiBean()
        val temp = viewModel.uiData.value
        // Without uiData the icon and label stay unset, but the day count is still emitted.
        if (temp != null) {
            temp as MainUiBean
            // A fiveName equal to "题库" selects the learning report entry; any other value,
            // including null, selects recharge.
            if ("题库" == temp.fiveName.get()) {
                questionTimeUiBean.resId.set(R.mipmap.home_fan_learning_report)
                questionTimeUiBean.rightName.set("学习报告")
            } else {
                questionTimeUiBean.resId.set(R.mipmap.home_fan_chongzhi)
                questionTimeUiBean.rightName.set("充值购买")
            }
        }
        questionTimeUiBean.time.set(lastDay)
        return Flowable.just(questionTimeUiBean)
    }
}
