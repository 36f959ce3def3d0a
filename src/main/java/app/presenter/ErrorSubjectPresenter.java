/*
 * Reads counts out of a wrong-question JSON response and parses the text again on every call.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.MyErrorSubjectBean;

import app.classroom.util.JsonUtils;
import app.mvp.contract.ErrorSubjectContract;

public class ErrorSubjectPresenter extends BaseVideoModel implements ErrorSubjectContract.Model {

    public ErrorSubjectPresenter(Activity base) {
        super(base);
    }

    public int getErrorCount(String result) {
        MyErrorSubjectBean subjectBean = JsonUtils.fromJson(result, MyErrorSubjectBean.class);
        return subjectBean.getData().getCount();
    }

    // 每页 50 条
    public int getErrorPageCount(String result) {
        MyErrorSubjectBean subjectBean = JsonUtils.fromJson(result, MyErrorSubjectBean.class);
        // Uses integer division plus one. For example, a count of 120 gives 2+1 = 3 pages, and a
        // count of 0 gives 1 page.
        return subjectBean.getData().getCount()/50+1;
    }

    @Override
    public void onDestroy() {
        // Only delegates to the base cleanup.
        super.onDestroy();
    }
}
