/*
 * Fetches the user's per-topic statistics as soon as it is constructed and appends the parsed
 * topic entries to the activity's userTopics list. The constructor fires request tag 3,
 * doInBackground runs the HTTP call for that tag, and onSuccess stores the raw response in the
 * data helper, reads it back parsed, and copies its data list into topicBeans and then into the
 * activity.
 */
package app.ui.presenter;

import app.presenter.ChapterDataPresenter;

import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.mvp.ui.activity.Chaper_Exercise_level_Four;

import java.util.ArrayList;
import java.util.List;

public class ExerciseDataTask extends BasePresenter2{

    public ChapterDataPresenter dataHelper;
    public Chaper_Exercise_level_Four activity;
    public List<UserStasticsTopicBean.DataBean> topicBeans;

    public ExerciseDataTask(Chaper_Exercise_level_Four activity) {
        super(activity);
        this.activity = activity;
        dataHelper = new ChapterDataPresenter(activity);
        topicBeans = new ArrayList<>();
        // Fired last, after dataHelper and topicBeans are assigned, because both doInBackground
        // and onSuccess use them for tag 3.
        requestAsync(3);
    }

    @Override
    public Object doInBackground(int tag) throws Exception {
        if (tag == 3) {
            return httpUtils.getUserMsdtNum(dataHelper.getUserLoginInfo().getAppID(), dataHelper.getGuid(), 1);
        }
        return super.doInBackground(tag);
    }

    @Override
    public void onSuccess(int tag, Object msg) throws Exception {
        super.onSuccess(tag, msg);
        if (msg == null) {
            return;
        }
        if (tag == 3) {
            dataHelper.setUserStatistics((String) msg);
            UserStasticsTopicBean bean = dataHelper.getUserStatistics();
            // topicBeans holds only the latest response, but the activity's list is appended to
            // rather than replaced.
            topicBeans.clear();
            topicBeans.addAll(bean.getData());
            activity.userTopics.addAll(topicBeans);
        }
    }
}
