package app.ui.presenter;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Modify_Configuration_Activity;

/**
 * Only sets the title bar for the configuration screen.
 */
public class ModifyConfigPresenter extends BasePresenter2 {
    public Modify_Configuration_Activity activity52;

    public ModifyConfigPresenter(Modify_Configuration_Activity activity) {
        super(activity);
        this.activity52 = activity;
        this.activity52.setTitleVisibility(View.VISIBLE);
        this.activity52.setTitleContent("修改配置");
    }

}
