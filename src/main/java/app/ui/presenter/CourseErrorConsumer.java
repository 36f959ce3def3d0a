/*
 * Handles a failed course-schedule request: it hides the loading indicator on the activity reached
 * through the handler, shows a short toast with the exception text and a fixed notice, then closes
 * that activity.
 */
package app.ui.presenter;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

public class CourseErrorConsumer implements Consumer<Throwable> {
    public final CoursePayClickHandler activity;

    public CourseErrorConsumer(CoursePayClickHandler activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        CoursePayClickHandler.getActivity(activity).dismissLoading();
        ToastUtils.showShort(e.toString() + "获取班次出问题--接口数据不一致！");
        CoursePayClickHandler.getActivity(activity).finish();
    }
}
