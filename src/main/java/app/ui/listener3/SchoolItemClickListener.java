/*
 * When a school is picked from the list, closes UserXinXiActivity through AppManager, stores the
 * picked string as the schoolData extra on the Intent of the open Personal_informationActivity,
 * and finishes this screen. The value reaches that activity only through its Intent, so it must
 * read the extra itself.
 */
package app.ui.listener3;

import android.view.View;
import android.widget.AdapterView;

import com.jess.arms.integration.AppManager;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;
import com.norvetec.baodian.mvp.ui.activity.SchoolSeckendActivity;
import com.norvetec.baodian.mvp.ui.activity.UserXinXiActivity;

import java.util.List;

/**
 * 学校列表项点击监听
 */
public class SchoolItemClickListener implements AdapterView.OnItemClickListener {
    public final SchoolSeckendActivity activity;
    public final List list;

    public SchoolItemClickListener(SchoolSeckendActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The UserXinXiActivity class is passed to AppManager before the Personal_informationActivity
        // lookup.
        AppManager.getAppManager().killActivity(UserXinXiActivity.class);
        // 更新 Personal_informationActivity 的 Intent
        Personal_informationActivity informationActivity = (Personal_informationActivity)
                AppManager.getAppManager().findActivity(Personal_informationActivity.class);
        // If no Personal_informationActivity is found, the pick is not stored anywhere, but this
        // screen still finishes.
        if (informationActivity != null) {
            // Elements of the list must be Strings, or the cast throws before the screen finishes.
            informationActivity.getIntent().putExtra("schoolData", (String) list.get(position));
        }
        // 结束当前 Activity
        this.activity.finish();
    }
}
