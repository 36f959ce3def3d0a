/*
 * Sends a teacher-answer adoption to the server: submitAdoptAnswer fills a parameter map from the
 * caller's ids and from the AcceptButtonPresenter's app id, guid and user id, then subscribes
 * AdoptAnswerCallback to the request that loadAcceptButton returns.
 */
package app.ui.presenter;

import android.app.Activity;

import app.presenter.AcceptButtonPresenter;

import java.util.HashMap;

public class AdoptAnswerPresenter extends BasePresenter2 {
    public AcceptButtonPresenter model;

    public AdoptAnswerPresenter(Activity activity) {
        super(activity);
        model = new AcceptButtonPresenter(activity);
    }

    public void submitAdoptAnswer(int isAccept, String adoptContent, int allTestID, int childTableID, int teacherID, int replyID, int testID) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appID", model.getAppId());
        params.put("guid", model.getGuid());
        params.put("userID", model.getUserId());
        params.put("allTestID", allTestID);
        params.put("childTableID", childTableID);
        params.put("isAccept", isAccept);
        params.put("adoptContent", adoptContent);
        params.put("teacherID", teacherID);
        params.put("replyID", replyID);
        // The testID argument is sent under the key errorTestFeedbackID, not under a test id key.
        params.put("errorTestFeedbackID", testID);
        model.loadAcceptButton(params).subscribe(new AdoptAnswerCallback(this));
    }
}
