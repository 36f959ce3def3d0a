/*
 * Parses the user's mistake list into a cached bean that getMistakeBean returns, and computes page
 * counts for the error book.
 */
package app.presenter;

import android.app.Activity;

import app.mvp.contract.MistakeContract;

import com.norvetec.baodian.entity.MyErrorSubjectBean;
import com.norvetec.baodian.entity.UserMyMistakeBean;

public class MistakeModel extends BaseVideoModel implements MistakeContract.Model {
    public UserMyMistakeBean mistakeBean;

    public MistakeModel(Activity activity) {
        super(activity);
    }


    @Override
    public void showMessage(String json) {
       mistakeBean = gson.fromJson(json,UserMyMistakeBean.class);
    }

    /**
     * Divides the parsed count by a page size of 50 and adds one; e.g. a count of 120 gives 120 /
     * 50 = 2, plus 1 = 3 pages.
     */
    public int computePageCount(String errorBooks) {
        int pageSize = 50;
        return gson.fromJson(errorBooks,MyErrorSubjectBean.class).getData().getCount() / pageSize+1;
    }

    public UserMyMistakeBean getMistakeBean() {
        return mistakeBean;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mistakeBean = null;
    }
}
