/*
 * Opens MeasurementActivity for one row: a click takes the Intent stored on the adapter's item at
 * the captured position, sets its target class and starts it from the adapter's activity, then
 * closes the adapter's popup.
 */
package app.study.adapter;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.MeasurementActivity;
import com.norvetec.baodian.mvp.ui.adapter.New_Practice_level_First_Adapter;

public class CpIntentClickListener implements View.OnClickListener {
    public final New_Practice_level_First_Adapter adapter;
    public final int position;

    public CpIntentClickListener(New_Practice_level_First_Adapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = New_Practice_level_First_Adapter.getItems(adapter).get(position).getCpIntent();
        intent.setClass(New_Practice_level_First_Adapter.getActivity(adapter), MeasurementActivity.class);
        New_Practice_level_First_Adapter.getActivity(adapter).startActivity(intent);
        // The popup is closed only after the launch, so it stays open if reading the item or
        // starting the activity throws.
        New_Practice_level_First_Adapter.getPopupWindow(adapter).dismiss();
    }
}
