/*
 * Posts only the first notice of the list into courseNoticeData; an empty list throws at it[0],
 * and a null uiData value skips the post.
 */
package app.viewmodel.rx

import com.norvetec.baodian.entity.CourseNoticeBean
import com.norvetec.baodian.mvp.viewmodel.MainViewModel
import io.reactivex.functions.Consumer

class CourseNoticeConsumer(val viewModel: MainViewModel) : Consumer<List<CourseNoticeBean.DataBean>> {
    override fun accept(it: List<CourseNoticeBean.DataBean>) {
        viewModel.uiData.value?.courseNoticeData?.postValue(it[0])
    }
}
