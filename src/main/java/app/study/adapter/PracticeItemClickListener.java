/*
 * Forwards a row click to the item click listener held by the adapter, passing the clicked view
 * and the position captured at construction.
 */
package app.study.adapter;

import android.view.View;

import com.norvetec.baodian.mvp.ui.adapter.New_Practice_level_First_Adapter;

public class PracticeItemClickListener implements View.OnClickListener {
    public final New_Practice_level_First_Adapter adapter;
    public final int position;

    public PracticeItemClickListener(New_Practice_level_First_Adapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens when the adapter has no listener set.
        if (New_Practice_level_First_Adapter.getItemClickListener(adapter) != null) {
            New_Practice_level_First_Adapter.getItemClickListener(adapter).onItemClick(view, position);
        }
    }
}
