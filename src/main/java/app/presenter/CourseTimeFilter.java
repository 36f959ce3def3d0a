/*
 * Lets a CourseDetailsTimeBean through only when it is non-null and its status is 200.
 * PriceFlatMapper uses it to drop failed video-length replies before zipping.
 */
package app.presenter;

import com.norvetec.baodian.entity.CourseDetailsTimeBean;

import io.reactivex.functions.Predicate;

public class CourseTimeFilter implements Predicate<CourseDetailsTimeBean> {
    public final PriceFlatMapper owner;

    public CourseTimeFilter(PriceFlatMapper o) {
        owner = o;
    }

    @Override
    public boolean test(CourseDetailsTimeBean timeBean) throws Exception {
        if (timeBean == null) {
            return false;
        }
        return timeBean.getStatus() == 200;
    }
}
