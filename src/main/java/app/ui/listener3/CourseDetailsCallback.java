package app.ui.listener3;

import app.net.BaseObserver;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.mvp.ui.activity.CourseDetailsActivity;

import java.util.List;

/**
 * Observer for the course details request. It holds the activity so that response handlers can
 * update it.
 */
public class CourseDetailsCallback extends BaseObserver<List<AbaseBean>> {
    public final CourseDetailsActivity activity;

    public CourseDetailsCallback(CourseDetailsActivity activity) {
        this.activity = activity;
    }
}
