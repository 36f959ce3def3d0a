/*
 * Returns the picked list entry to the caller as an activity result and finishes. The type chosen
 * at construction selects both the extra key and the result code, so the caller can tell which
 * list was shown.
 */
package app.ui.listener3;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norvetec.baodian.mvp.ui.activity.Personal_informationActivity;
import com.norvetec.baodian.mvp.ui.activity.SchoolSeckendActivity;

import java.util.List;

public class SchoolItemSelectListener implements AdapterView.OnItemClickListener {
    public final SchoolSeckendActivity activity;
    public final String type;
    public final List list;

    public SchoolItemSelectListener(SchoolSeckendActivity activity, String type, List list) {
        this.activity = activity;
        this.type = type;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, Personal_informationActivity.class);
        // Type "zhuanye" gives extra zhuanyeData with result code 350; any other value gives
        // keshiData with code 450. type must not be null.
        if (type.equals("zhuanye")) {
            intent.putExtra("zhuanyeData", (String) list.get(position));
            activity.setResult(350, intent);
            activity.finish();
        } else {
            intent.putExtra("keshiData", (String) list.get(position));
            activity.setResult(450, intent);
            activity.finish();
        }
    }
}
