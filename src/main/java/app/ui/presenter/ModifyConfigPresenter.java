/*
 * Connects the configuration-editing activity to the shared BasePresenter2 setup, and on
 * construction makes the activity's title bar visible with a fixed title.
 */
package app.ui.presenter;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Modify_Configuration_Activity;

public class ModifyConfigPresenter extends BasePresenter2 {
    public Modify_Configuration_Activity configActivity;

    public ModifyConfigPresenter(Modify_Configuration_Activity activity) {
        super(activity);
        this.configActivity = activity;
        this.configActivity.setTitleVisibility(View.VISIBLE);
        this.configActivity.setTitleContent("修改配置");
    }

}
