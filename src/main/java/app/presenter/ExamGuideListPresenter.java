/*
 * Decodes an exam-guide response in two passes and keeps the resulting child list for the view. It
 * also maps the inherited isVip2 check to a 0 or 1 status.
 */
package app.presenter;

import android.app.Activity;

import app.mvp.contract.ExamGuideListContract;

import com.norvetec.baodian.entity.ExamGuideBean;

import java.util.ArrayList;

public class ExamGuideListPresenter extends BaseVideoModel implements ExamGuideListContract.Model{

public final  String TAG=ExamGuideListPresenter.class.getName();
    public ExamGuideBean examGuide;
    public ArrayList<ExamGuideBean.ChildBean.ChildsBeanX> childList;

    public ExamGuideListPresenter(Activity activity) {
        super(activity);
    }

    /**
     * The data field holds a nested JSON string, so it is parsed a second time into a ChildBean,
     * whose childs become childList. Each call replaces both examGuide and childList.
     */
    public  void parseExamGuide(String result) {
        examGuide= gson.fromJson(result, ExamGuideBean.class);

        String data = examGuide.getData();
        ExamGuideBean.ChildBean fullList = gson.fromJson(data, ExamGuideBean.ChildBean.class);
        childList = (ArrayList<ExamGuideBean.ChildBean.ChildsBeanX>) fullList.getChilds();

    }

    public ArrayList<ExamGuideBean.ChildBean.ChildsBeanX> getChildList() {
        return childList;
    }

    /**
     * Returns 1 when isVip2 is true and 0 otherwise.
     */
    public int getGuideStatus() {
        int status = 0;
        if (isVip2()) {
            status = 1;
        } else {
            status = 0;
        }
        return status;
    }
}
