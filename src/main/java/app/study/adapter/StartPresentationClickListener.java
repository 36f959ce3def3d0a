/*
 * Starts the study presentation screen from the adapter's activity when clicked, using an explicit
 * intent with no extras, so the new screen receives no data from the clicked row.
 */
package app.study.adapter;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Study_Presentation_Activity;
import com.norvetec.baodian.mvp.ui.adapter.New_Practice_level_First_Adapter;

public class StartPresentationClickListener implements View.OnClickListener {
    public final New_Practice_level_First_Adapter adapter;

    public StartPresentationClickListener(New_Practice_level_First_Adapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View v) {
        New_Practice_level_First_Adapter.getActivity(adapter).startActivity(
                new Intent(New_Practice_level_First_Adapter.getActivity(adapter), Study_Presentation_Activity.class)
        );
    }
}
