/*
 * Exposes the question-bank requests of the inherited httpUtils as unsubscribed streams with no
 * schedulers set.
 */
package app.presenter;

import android.app.Activity;

import com.norvetec.baodian.entity.Chapter_List_Bean;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

public class QuestionBankPresenter extends BaseVideoModel {

    public QuestionBankPresenter(Activity activity) {
        super(activity);

    }

    public Observable<ResponseBody> commitShareLast(Map<String, Object> map) {
        return httpUtils.CommitShareL(map);
    }

    /**
     * state is passed through as a string flag; ItemBankPresenter sends "1" or "0" here.
     */
    public Observable<Chapter_List_Bean> getQuestionBank(String appname, String state) {
        return httpUtils
                .getQuestionBank(appname, state);
    }

    /**
     * Declared to throw IOException, so every caller has to handle it.
     */
    public Observable<ResponseBody> isUserOldAndNew() throws IOException {
        return httpUtils.isUserOldAndNew();
    }

    /**
     * The key of the current subject in the answer of isUserOldAndNew.
     */
    public String getResultKey() {
        return getAppEName();
    }

}
