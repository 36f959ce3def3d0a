/*
 * Presenter for the teacher screen that requests group info through SubjectGroupLoader and lets
 * QqGroupObserver act on the reply. Its static getActivity gives that observer the activity to
 * start intents and toasts from.
 */
package app.ui.presenter;

import android.util.Log;

import app.presenter.SubjectGroupLoader;
import app.util.UserManager;

import com.blankj.utilcode.util.StringUtils;
import com.norvetec.baodian.mvp.ui.activity.LearningTeacherActivity;

import java.util.HashMap;
import java.util.Map;

public class TeacherPresenter {
    public LearningTeacherActivity activity;
    public SubjectGroupLoader model;
    public TeacherPresenter(LearningTeacherActivity mActivity){
        activity=mActivity;
        model=new SubjectGroupLoader(activity);
    }
    public static LearningTeacherActivity getActivity(TeacherPresenter instance) {
        return instance.activity;
    }
    public void requestQqGroup() {
        int vn=UserManager.getInstance().getAppVn();
        // With an empty permission string, the version number sent is 0 instead of the app's own;
        // the observer also accepts vn 0 entries.
        if(StringUtils.isEmpty(UserManager.getInstance().getFpPermission())){
            vn=0;
        }
        Map<String,Object> params=new HashMap<>();
        params.put("appEName",UserManager.getInstance().getAppEName());
        params.put("vn",vn);
        params.put("type",1);
        Log.e("JGDJGFSFS",""+ UserManager.getInstance().getAppVn());
       model.fetchSubjectGroups(params).subscribe(new QqGroupObserver(this));
    }
}
