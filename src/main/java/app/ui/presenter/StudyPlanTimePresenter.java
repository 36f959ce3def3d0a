/*
 * Backs SetStudyPlanTimeActivity. It reads the book ID, plan type and book name from the launch
 * intent, shows a date-only picker whose DatePickListener reports the chosen date, and sends the
 * create-plan and distance requests with the user's guid, app name and app ID. createStudyPlan
 * sends whatever endTime holds, so if setEndTime has not run the map carries null under "endtime".
 * StudyPlanJumpObserver and PlanInfoObserver handle the two responses on the main thread.
 */
package app.ui.presenter;

import app.util.DateUtils;
import app.util.UserManager;
import app.presenter.AnswerSubmitPresenter;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.norvetec.baodian.mvp.ui.activity.SetStudyPlanTimeActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class StudyPlanTimePresenter {
    public SetStudyPlanTimeActivity activity;
    public AnswerSubmitPresenter api;

    public int bookId;
    public int planType;

    /**
     * Set only through setPlanIndex, which the package's listener classes call.
     */
    public int planIndex;
    public String endTime;

    public String bookName;




    public StudyPlanTimePresenter(SetStudyPlanTimeActivity activity) {
        super();
        this.activity = activity;
        this.api = new AnswerSubmitPresenter(activity);

        // Both int extras fall back to 0 when absent, and bookName is null when its extra is
        // missing.
        this.bookId = activity.getIntent().getIntExtra("bookID",0);
        this.planType = activity.getIntent().getIntExtra("planType",0);
        this.bookName = activity.getIntent().getStringExtra("bookName");
    }

    // Static helpers used by the listener and observer classes of this package.
    public static int getPlanIndex(StudyPlanTimePresenter presenter) {
        return presenter.planIndex;
    }

    public static SetStudyPlanTimeActivity getActivity(StudyPlanTimePresenter presenter) {
        return presenter.activity;
    }

    public static int getPlanType(StudyPlanTimePresenter presenter) {
        return presenter.planType;
    }

    public static int getBookId(StudyPlanTimePresenter presenter) {
        return presenter.bookId;
    }

    public static String getBookName(StudyPlanTimePresenter presenter) {
        return presenter.bookName;
    }

    /**
     * Both setters return the value they store so callers can use the assignment inside an
     * expression.
     */
    public static int setPlanIndex(StudyPlanTimePresenter presenter, int planIndex) {
        presenter.planIndex = planIndex;
        return planIndex;
    }

    public static String setEndTime(StudyPlanTimePresenter presenter, String endTime) {
        presenter.endTime = endTime;
        return endTime;
    }

    public void showTimePicker(){
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(activity, new DatePickListener(this));

        // Selectable range: from now to 730 days ahead
        Calendar startDate = Calendar.getInstance();
        long currentTimeMillis = System.currentTimeMillis();
        startDate.setTime(new Date(currentTimeMillis));
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date(currentTimeMillis + 63072000000L));
        //时间选择器
        timePickerBuilder.setRangDate(startDate,endDate);
        // Only year, month and day columns are shown; hour, minute and second are hidden.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.setTitleText("设置时间");
        timePickerBuilder.build().show();
    }

    public void createStudyPlan(){

        Map<String, Object> param = new HashMap<>();
        param.put("guid", UserManager.getInstance().getGuid());
        param.put("appEName", UserManager.getInstance().getAppEName());
        param.put("appID", UserManager.getInstance().getAppID());
        param.put("bookID", bookId);
        // The plan starts today, formatted by DateUtils.formatDashDate, and ends at the date the
        // picker stored.
        param.put("startime", DateUtils.formatDashDate(new Date(System.currentTimeMillis())));
        param.put("endtime",endTime);
        activity.showLoading2();
        api.getNetWorkManager().getStudyPlanTest("https://slb-exam.service.example/api/newplan/creattasklist",param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StudyPlanJumpObserver(this));
    }

    /**
     * Sends today's date as "endtime" together with the book and user identifiers. The loading
     * indicator is shown before the request, and PlanInfoObserver receives the reply.
     */
    public void requestDistance(){
        activity.showLoading2();
        Map<String, Object> param = new HashMap<>();
        param.put("bookID",bookId);
        param.put("appID", UserManager.getInstance().getAppID());
        param.put("appEName", UserManager.getInstance().getAppEName());
        param.put("guid", UserManager.getInstance().getGuid());
        param.put("endtime", DateUtils.currentDashDate());
        api.getNetWorkManager().getStudyPlanTest("https://slb-exam.service.example/api/newplan/getdistance",param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlanInfoObserver(this));
    }
}
