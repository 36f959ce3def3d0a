/*
 * Decodes an exam-guide response in two passes with the inherited jsonUtil and keeps the child
 * list for the view. It also maps the inherited isVip2 check to a 0 or 1 status.
 */
package app.presenter;

import android.app.Activity;

import app.mvp.contract.ExamGuideContract;

import com.norvetec.baodian.entity.ExamGuideBean;

import java.util.ArrayList;

public class ExamGuidePresenter2 extends BaseVideoModel implements ExamGuideContract.Model{

public final  String TAG=ExamGuidePresenter2.class.getName();
    public ExamGuideBean examGuide;
    public ArrayList<ExamGuideBean.ChildBean.ChildsBeanX> childList;

    public ExamGuidePresenter2(Activity activity) {
        super(activity);
    }

    /**
     * The data field holds a nested JSON string, so it is decoded again into a ChildBean, whose
     * childs become childList. Each call replaces both fields.
     */
    public  void parseExamGuide(String result) {
        examGuide= jsonUtil.fromJson(result, ExamGuideBean.class);

        String data = examGuide.getData();
        ExamGuideBean.ChildBean fullList = jsonUtil.fromJson(data, ExamGuideBean.ChildBean.class);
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
