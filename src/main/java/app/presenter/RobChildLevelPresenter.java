/*
 * Keeps the RobChild_Level_Activity it is built with in levelActivity and adds no requests.
 */
package app.presenter;

import com.norvetec.baodian.mvp.ui.activity.RobChild_Level_Activity;

public class RobChildLevelPresenter extends BaseVideoModel {
    public RobChild_Level_Activity levelActivity;
    public RobChildLevelPresenter(RobChild_Level_Activity activity) {
        super(activity);
        levelActivity=activity;
    }
}
