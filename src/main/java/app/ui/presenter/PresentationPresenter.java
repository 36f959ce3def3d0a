/*
 * Creating the presenter at once loads the activity's web page with guid, user id, nickname, app
 * id and app key from HomeDialogPresenter. loadPresentation sends guid, appID and userID as
 * strings, and HomeDialogObserver handles the reply.
 */
package app.ui.presenter;

import app.presenter.HomeDialogPresenter;

import com.norvetec.baodian.mvp.ui.activity.Study_Presentation_Activity;

import java.util.HashMap;
import java.util.Map;

public class PresentationPresenter extends BasePresenter2 {
    public Study_Presentation_Activity activity;
    public HomeDialogPresenter repository;

    public PresentationPresenter(Study_Presentation_Activity activity) {
        super(activity);
        this.activity = activity;
        repository = new HomeDialogPresenter(this.activity);
        // Runs inside the constructor, so getUserInfo has to return a user here or the call
        // throws.
        this.activity.loadWebPage(repository.getGuid(), repository.getUserId(), repository.getUserInfo().getNickName(), repository.getAppId(), repository.getAppKey());
    }

    public void loadPresentation() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("guid", repository.getGuid());
        hashMap.put("appID", String.valueOf(repository.getAppId()));
        hashMap.put("userID", String.valueOf(repository.getUserId()));
        repository.showHomeDialog(hashMap)
                .subscribe(new HomeDialogObserver(this));
    }
}
