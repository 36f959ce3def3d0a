/*
 * Opens the adapter's popup for one row on click by handing the adapter's static openPopup helper
 * the clicked view together with the position and text fixed at construction.
 */
package app.study.adapter;

import android.view.View;

import com.norvetec.baodian.mvp.ui.adapter.New_Practice_level_First_Adapter;

public class PracticeTextClickListener implements View.OnClickListener {
    public final New_Practice_level_First_Adapter adapter;
    public final int position;
    public final String text;

    public PracticeTextClickListener(New_Practice_level_First_Adapter adapter, int position, String text) {
        this.adapter = adapter;
        this.position = position;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        New_Practice_level_First_Adapter.openPopup(adapter, view, position, text);
    }
}
