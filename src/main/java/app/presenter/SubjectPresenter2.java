/*
 * Holds item bank data for one subject. JSON strings are parsed into topic statistics and chapter
 * info, and the chapter menu nested inside the chapter info is parsed again to get its child list.
 * getSubjectVn builds a version string from the cached subject list. The three Lazy fields are
 * filled by Dagger injection in the constructor, so userManagerProvider is usable once
 * construction returns.
 */
package app.presenter;

import android.app.Activity;

import app.di.answerpage.PageComponentImpl;
import app.mvp.contract.ItemBankContract;
import app.util.ACache;
import app.util.FpPermissionManager;
import app.util.UserManager;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.entity.VipInfoBean;
import com.norvetec.baodian.entity.Chapter_List_Bean;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

public class SubjectPresenter2 extends BaseVideoModel implements ItemBankContract.Model {
    @Inject
    public Lazy<UserManager> userManagerProvider;

    @Inject
    public Lazy<FpPermissionManager> dataProvider;

    @Inject
    public Lazy<ACache> configProvider;

    /**
     * Stays null until setChapterInfo finds a chapter menu. An earlier value survives a later call
     * that parses nothing.
     */
    public List<Chapter_Classa_List_Bean.ChildsBeanXX> childList;
    public Chapter_List_Bean chapterInfo;
    public Chapter_Classa_List_Bean chapterMenu;
    public UserStasticsTopicBean topicStatistics;

    public SubjectPresenter2(Activity activity) {
        super(activity);
        // Injection runs after super returns, so the base constructor cannot use the injected
        // fields.
        PageComponentImpl.builder().build().inject(this);
    }

    public String getCourseName(String json) {
        return sharedPrefs.getString(json);
    }

    public void setTopicStatistics(String json) {
        topicStatistics = gson.fromJson(json, UserStasticsTopicBean.class);
    }

    public void setChapterInfo(String json) {
        // Null or empty input keeps the previous chapter data.
        if (json == null || json.length() == 0) return;
        chapterInfo = gson.fromJson(json, Chapter_List_Bean.class);
        if (chapterInfo != null && chapterInfo.getData() != null) {
            // The chapter menu is nested JSON inside the data and needs a second parse. A null
            // getData() skips it.
            chapterMenu = gson.fromJson(chapterInfo.getData().getChapterMenuJson(),
                    Chapter_Classa_List_Bean.class);
            if (chapterMenu != null) {
                childList = chapterMenu.getChilds();
            }
        }
    }

    public UserStasticsTopicBean getTopicStatistics() {
        return topicStatistics;
    }

    public List<Chapter_Classa_List_Bean.ChildsBeanXX> getChildList() {
        return childList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public String getSubjectVn() {
        String appEName = userManagerProvider.get().getAppEName();
        // Reads the cached JSON stored under "allsubject". The TypeToken subclass supplies the
        // generic list type that Gson needs.
        List<VipInfoBean.DataBean.VipAppBean> data = gson.fromJson(sharedPrefs.getString("allsubject"),
                new CourseListTypeToken(this).getType());
        String subjectVn = "";
        for (int i = 0; i < data.size(); i++) {
            if (appEName.equals(data.get(i).getAppEName())) {
                // Every matching entry appends a comma and then its version, so the result starts
                // with a comma. Two matches with versions 1 and 2 give ",1,2", and no match gives
                // an empty string.
                subjectVn = subjectVn + "," + data.get(i).getAppVn();
            }
        }
        return subjectVn;
    }
}
