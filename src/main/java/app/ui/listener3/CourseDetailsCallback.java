package app.ui.listener3;

import com.google.gson.reflect.TypeToken;

import com.fenvatec.ksbao.baselib.entity.AbaseBean;
import com.norvetec.baodian.mvp.ui.activity.CourseDetailsActivity;

import java.util.List;

/**
 * Gson type token for the course details list. It holds the activity it was created for.
 */
public class CourseDetailsCallback extends TypeToken<List<AbaseBean>> {
    public final CourseDetailsActivity activity;

    public CourseDetailsCallback(CourseDetailsActivity activity) {
        this.activity = activity;
    }
}
