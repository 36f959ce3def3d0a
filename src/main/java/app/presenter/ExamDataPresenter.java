/*
 * Holds the parsed state of several exam screens and exposes their network calls. Callers pass
 * JSON strings to the save and parse methods, which decode them with the inherited gson into one
 * field each, and later read them back through the matching getters. Each parse replaces the
 * previous value. The request methods return unsubscribed streams straight from httpUtils.
 */
package app.presenter;

import android.app.Activity;

import app.mvp.contract.SharingContract;
import app.util.UserManager;

import com.norvetec.baodian.entity.Chapter_List_Bean;
import com.norvetec.baodian.entity.DiaLogBean;
import com.norvetec.baodian.entity.NewAnswerBean;
import com.norvetec.baodian.entity.PracticeSharingBean;
import com.norvetec.baodian.entity.SharingBean;
import com.norvetec.baodian.entity.UserAnswerBean;
import com.norvetec.baodian.entity.UserAnswerIteamBean;
import com.norvetec.baodian.entity.UserIteamBankBean;
import com.norvetec.baodian.entity.UserStasticsTopicBean;
import com.norvetec.baodian.entity.UserVipInforBean;
import com.norvetec.baodian.entity.ZhangHead;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

public class ExamDataPresenter extends BaseVideoModel implements SharingContract.SharingPresenter {


    public UserIteamBankBean itemBankBean;
    public Chapter_List_Bean chapterListBean;
    public UserStasticsTopicBean statisticsTopicBean;
    public UserVipInforBean vipInfoBean;
    public DiaLogBean dialogBean;
    public UserAnswerBean userAnswerBean;
    public UserAnswerIteamBean userAnswerItemBean;
    /**
     * No method in this class fills newAnswerBean, so getNewAnswer returns whatever was last
     * assigned to this public field, or null.
     */
    public NewAnswerBean newAnswerBean;
    public ZhangHead zhangHeadBean;


    public ExamDataPresenter(Activity activity) {
        super(activity);
    }


    /**
     * The params map is handed to the request unchanged. No scheduler is set, so the subscriber
     * picks the threads.
     */
    public Observable<ResponseBody> getPremenu(Map<String, Object> params) {
        return httpUtils.getPremenu(params);
    }


    @Override
    public void saveSharing(String json) {
        // saveSharing and savePractice are the SharingContract entry points. They only cache the
        // decoded bean and start no request.
        itemBankBean = gson.fromJson(json, UserIteamBankBean.class);
    }

    @Override
    public void savePractice(String json) {
        chapterListBean = gson.fromJson(json, Chapter_List_Bean.class);
    }

    public void parseDialog(String json) {
        // If the JSON is malformed, gson throws before the assignment runs, so the previous
        // dialogBean is kept.
        dialogBean = gson.fromJson(json, DiaLogBean.class);
    }

    public void parseStatistics(String json) {
        statisticsTopicBean = gson.fromJson(json, UserStasticsTopicBean.class);
    }

    public void parseItemAnswer(String json) {
        userAnswerItemBean = gson.fromJson(json, UserAnswerIteamBean.class);
    }

    public void parseUserAnswer(String json) {
        userAnswerBean = gson.fromJson(json, UserAnswerBean.class);
    }

    public void parseVipInfo(String str) {
        vipInfoBean = gson.fromJson(str, UserVipInforBean.class);
    }

    public void parseZhangHead(String json) {
        zhangHeadBean = gson.fromJson(json, ZhangHead.class);
    }

    public Chapter_List_Bean getChapterList() {
        return chapterListBean;
    }

    public DiaLogBean getDialog() {
        return dialogBean;
    }

    public NewAnswerBean getNewAnswer() {
        return newAnswerBean;
    }

    public UserAnswerBean getUserAnswer() {
        return userAnswerBean;
    }

    public UserAnswerIteamBean getUserAnswerItem() {
        return userAnswerItemBean;
    }

    public UserIteamBankBean getItemBank() {
        return itemBankBean;
    }

    public UserStasticsTopicBean getStatistics() {
        return statisticsTopicBean;
    }

    public UserVipInforBean getVipInfo() {
        return vipInfoBean;
    }

    public ZhangHead getZhangHead() {
        return zhangHeadBean;
    }

    /**
     * Returns the same dialogBean as getDialog. No separate copy is kept.
     */
    public DiaLogBean getDialogAgain() {
        return dialogBean;
    }

    @Override
    public Observable<SharingBean> loadSharing(int id, String guid) {
        return httpUtils.yearsOfSharing(id, guid);
    }

    public int getShareType() {
        // The share type and id come from the global UserManager rather than from the parsed
        // beans, so they reflect the logged-in user at the time of the call.
        return UserManager.getInstance().getAppID();
    }

    public String getShareId() {
        return UserManager.getInstance().getGuid();
    }

    @Override
    public Observable<PracticeSharingBean> loadPracticeSharing(int type, String guid) {
        return httpUtils.preacticeSharing(type, guid);
    }
}
