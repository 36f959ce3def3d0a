/*
 * Loads course price data for a course details screen. loadCourseData shows a loading dialog,
 * fetches the price list through a PayPresenter2 on the io scheduler, and passes the result with
 * the course type to a DetailInfoObserver on the main thread. onDestroy clears that model.
 */
package app.ui.presenter;

import app.presenter.PayPresenter2;

import com.norvetec.baodian.mvp.ui.activity.CourseDetailsActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CourseDetailsPresenter extends BasePresenter2 {

    public CourseDetailsActivity courseActivity;
    public PayPresenter2 model;

    public CourseDetailsPresenter(CourseDetailsActivity mView) {
        super(mView);
        this.courseActivity = mView;
        model = new PayPresenter2(courseActivity);

    }

    /**
     * courseType is not part of the price request; it only goes to the observer that handles the
     * reply.
     */
    public void loadCourseData(final int courseType) {
        courseActivity.showLoadingDialog();
        model.getPriceList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DetailInfoObserver(CourseDetailsPresenter.this, courseType));//添加观察者

    }

    @Override
    public void onDestroy() {
        model.clear();
    }
}
