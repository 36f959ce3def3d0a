/*
 * Loads the job-type catalogue and builds the subject-switching screen from it. The constructor
 * starts async task 1 and styles the title bar. onSuccess parses the result of task 1, fills the
 * job-type popup list with every class name and the subject list with the first class's children,
 * then wires the click listeners. Listeners reach the activity, pid and children through the
 * static accessors. They can also call requestExamination, which fetches registration info with
 * RxJava instead of going through the numbered task path.
 */
package app.ui.presenter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;

import app.study.adapter.PopupMenuAdapter;
import app.study.adapter.SubjectAdapter;
import app.util2.ResponseChecker;

import com.google.gson.Gson;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.SubjectBean;
import com.norvetec.baodian.entity.TypeJobBean;
import com.norvetec.baodian.mvp.ui.activity.NewSwitchSubjects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TypeJobPresenter extends BasePresenter2 {
    public static final String TYPE_JOB_ONE_ALL_KEY = "typejoboneall";
    public static final String TYPE_JOB_ONE_KEY = "typejobone";
    public SubjectBean.DataBean.ArBean selectedAr;
    public SubjectAdapter subjectAdapter;
    public NewSwitchSubjects activity;
    public List<Integer> selectedIds;
    public List<TypeJobBean.DataBean> jobList;
    public List<TypeJobBean.DataBean.ChildsBean> childs;
    public int selectedPosition;
    /**
     * PID of the last child of the first job class, set in onSuccess; it stays 0 until then, or if
     * that class has no children.
     */
    public int pid;
    /**
     * One name per parsed class, in the same order as the data list.
     */
    public ArrayList<String> jobNames;
    public int examId;

    public TypeJobPresenter(NewSwitchSubjects activity) {
        super(activity);
        selectedPosition = 0;
        jobNames = new ArrayList<>();
        examId = 0;
        this.activity = activity;
        selectedIds = new ArrayList<>();
        jobList = new ArrayList<>();
        
        requestAsync(1);
        
        this.activity.setTitleContent("请选择您的科目");
        this.activity.getTitleContentView().setBackground(this.activity.getDrawable(R.color.newtitle));
        this.activity.getTitleContentView().setTextColor(Color.parseColor("#333333"));
        this.activity.getTitleLeft().setBackground(this.activity.getDrawable(R.color.newtitle));
        this.activity.getTitleLeft().setTextColor(Color.parseColor("#333333"));
        this.activity.getTitleLeft().setText("");
        Drawable drawable = this.activity.getResources().getDrawable(R.mipmap.back_grey);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here to 25 by
        // 35 pixels.
        drawable.setBounds(0, 0, 25, 35);
        this.activity.getTitleLeft().setCompoundDrawables(drawable, null, null, null);
        this.activity.getTitleLeft().setCompoundDrawablePadding(10);
    }

    // Accessors used by the listener classes
    public static void requestExamination(TypeJobPresenter presenter, int examinationId) {
        presenter.requestRegistrationInfo(examinationId);
    }

    public static NewSwitchSubjects getActivity(TypeJobPresenter presenter) {
        return presenter.activity;
    }

    public static int getPid(TypeJobPresenter presenter) {
        return presenter.pid;
    }

    private void requestRegistrationInfo(int examinationId) {
        // Runs on the IO scheduler; TypeJobObserver gets the results on the main thread, along
        // with the requested id.
        httpUtils.getRegisterExaminationInfoRX(examinationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TypeJobObserver(this, examinationId));
    }

    @Override
    public Object doInBackground(int taskType) throws Exception {
        switch (taskType) {
            case 1:
                return httpUtils.getTypeJobInfo(TYPE_JOB_ONE_KEY);
            case 2:
                // Uses the examId field, which the constructor sets to 0.
                return httpUtils.getRegisterExaminationInfo(examId);
            case 3:
            case 4:
                // Tasks 3 and 4 fetch nothing; onSuccess passes their empty result to
                // ResponseChecker.
                return "";
            default:
                return super.doInBackground(taskType);
        }
    }

    @Override
    public void onSuccess(int taskType, Object result) {
        switch (taskType) {
            case 1:
                // The result is handled only when it is non-null and the status check passes;
                // otherwise the screen stays unbound.
                if (result != null && ResponseChecker.isStatusOk((String) result)) {
                    List<TypeJobBean.DataBean> dataList = new ArrayList<>();
                    TypeJobBean leftMenuBean = new Gson().fromJson(result.toString(), TypeJobBean.class);
                    Log.e("TAGDASGSFGSLKFS", "" + leftMenuBean.getData().size());
                    dataList.addAll(leftMenuBean.getData());
                    
                    for (int i = 0; i < dataList.size(); i++) {
                        TypeJobBean.DataBean bean = dataList.get(i);
                        // Each class is tagged type 1 and its name is appended to jobNames, so
                        // names and dataList line up by index.
                        dataList.get(i).setType(1);
                        Log.e("TAGDASGSFGSLKFS", dataList.size() + "---" + dataList.get(i));
                        jobNames.add(dataList.get(i).getKsbClassName());
                    }
                    
                    childs = new ArrayList<>();
                    childs.clear();
                    // Only the first class's children are shown at the start; this expects at
                    // least one class in the data.
                    childs.addAll(dataList.get(0).getChilds());
                    int classId = dataList.get(0).getKsbClassID();
                    
                    // Leaves pid holding the last child's PID, e.g. children with PIDs 7 and 9
                    // give 9.
                    for (int i = 0; i < childs.size(); i++) {
                        pid = childs.get(i).getPID();
                    }
                    
                    subjectAdapter = new SubjectAdapter(activity, childs, classId);
                    activity.getSubjectListView().setAdapter(subjectAdapter);
                    
                    PopupMenuAdapter popupAdapter = new PopupMenuAdapter(activity, jobNames);
                    activity.getJobTypeListView().setAdapter(popupAdapter);
                    // The listener receives the same dataList, so a selected popup row maps to its
                    // class by position.
                    activity.getJobTypeListView().setOnItemClickListener(new JobTypeItemClickListener(this, popupAdapter, dataList));
                    
                    activity.getSubjectListView().setOnItemClickListener(new SwitchSubjectsClickListener(this));
                    // Making the field unfocusable keeps the keyboard from opening, so a tap only
                    // reaches SearchClickListener2.
                    activity.getSearchEditText().setCursorVisible(false);
                    activity.getSearchEditText().setFocusable(false);
                    activity.getSearchEditText().setFocusableInTouchMode(false);
                    activity.getSearchEditText().setOnClickListener(new SearchClickListener2(this));
                }
                break;
            case 2:
            default:
                break;
            case 3:
                if (result != null && ResponseChecker.isStatusOk((String) result)) {
                    // A successful task 3 leads straight into task 4.
                    requestAsync(4);
                    break;
                }
                break;
            case 4:
                if (result != null && ResponseChecker.isStatusOk((String) result)) {
                    // the response is only checked, nothing follows
                }
                break;
        }
    }

    public static List<TypeJobBean.DataBean.ChildsBean> getChilds(TypeJobPresenter presenter) {
        return presenter.childs;
    }
}
