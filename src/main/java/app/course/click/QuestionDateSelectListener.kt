/*
 * Handles a date picked in the question page's time picker. It stores the formatted date as the
 * fragment's btnName and writes a day count into the question time bean before refreshing
 * timeAdapter. It then posts btnName through postUserTime on an IO thread and registers the
 * resulting disposable with the fragment through addDisposable.
 */
package app.course.click

import android.view.View
import com.bigkoo.pickerview.listener.OnTimeSelectListener as TimeSelectListener
import com.blankj.utilcode.util.TimeUtils
import com.norvetec.baodian.entity.QuestionTimeUiBean
import com.norvetec.baodian.mvp.ui.fragment.QuestionFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class QuestionDateSelectListener(private val fragment: QuestionFragment) : TimeSelectListener {

    override fun onTimeSelect(date: Date, v: View) {
        val time: String
        // Locale.US gives English day and month names whatever the device locale is.
        val format = SimpleDateFormat("E MMM dd yyyy HH:mm:ss z", Locale.US)
        time = format.format(date)
        fragment.btnName = time
        // Whole days from now until the selected date, counting the current day
        val day = (date.time - TimeUtils.getNowMills()) / (24 * 60 * 60 * 1000) + 1
        // Null ui data or null question time data throws here, after btnName has already been set.
        val vip: QuestionTimeUiBean = fragment.viewModel.uiData.value!!.questionTimeData.value!!
        vip.time.set(day)
        fragment.timeAdapter.setUiBean(vip)
        var disposable = fragment.viewModel.postUserTime(fragment.btnName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })
            fragment.addDisposable(disposable)
    }

}
