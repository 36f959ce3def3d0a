/*
 * Updates the course details screen when the pager lands on a class item. onPageSelected takes the
 * item at the selected position from courseDetailsLiveData, binds it to the layout, reports the
 * position with the item's name, and toggles qqText for a fixed set of item ids. The scroll
 * callbacks do nothing.
 */
package app.ui.listener3;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.codes.CodeListBuilder;
import app.util.StatisticsReporter;
import app.util.UserManager;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.mvp.ui.activity.CourseDetailsActivity;

import java.util.List;

public class CourseDetailsPageListener implements ViewPager.OnPageChangeListener {

    public final CourseDetailsActivity activity;

    public CourseDetailsPageListener(CourseDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        //切换ui
        CourseDetailsActivity.getBinding(activity).setCourseBean(activity.courseDetailsLiveData.getValue().getDatas().getValue().get(position));
        AbaseBean classItemBean = activity.courseDetailsLiveData.getValue().getDatas().getValue().get(position);
        StatisticsReporter.getInstance().reportPosition(activity, "班次详情页", classItemBean.getName());

        CodeListBuilder appCode = CodeListBuilder.getInstance();
        List<String> codes2 = appCode.buildWholeSubjectCodes();
        // qqText changes only when the app's English name is among the whole subject codes. For
        // other apps it keeps its earlier visibility.
        if (CodeListBuilder.containsCode(codes2, UserManager.getInstance().getAppEName())) {

            if (classItemBean.getId() == 236 || classItemBean.getId() == 302 || classItemBean.getId() == 290) {
                CourseDetailsActivity.getBinding(activity).qqText.setVisibility(View.VISIBLE);
            } else {
                CourseDetailsActivity.getBinding(activity).qqText.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
