/*
 * Forwards a click to the UpdateVideoAdapter's item click listener with the clicked view and the
 * position fixed at construction, and does nothing when the adapter has no listener set.
 */
package app.study.adapter;

import android.view.View;

import com.norvetec.baodian.mvp.ui.adapter.UpdateVideoAdapter;

public class UpdateVideoClickListener implements View.OnClickListener {
    public final UpdateVideoAdapter adapter;
    public final int position;

    public UpdateVideoClickListener(UpdateVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (UpdateVideoAdapter.getItemClickListener(adapter) != null) {
            UpdateVideoAdapter.getItemClickListener(adapter).onItemClick(view, position);
        }
    }
}
