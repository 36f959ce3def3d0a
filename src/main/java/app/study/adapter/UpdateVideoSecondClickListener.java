/*
 * Same forwarding for UpdateVideoSeckendAdapter: a click hands the view and the captured position
 * to that adapter's item click listener if one is set, and with none the click is ignored.
 */
package app.study.adapter;

import android.view.View;

import com.norvetec.baodian.mvp.ui.adapter.UpdateVideoSeckendAdapter;

public class UpdateVideoSecondClickListener implements View.OnClickListener {
    public final UpdateVideoSeckendAdapter adapter;
    public final int position;

    public UpdateVideoSecondClickListener(UpdateVideoSeckendAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (UpdateVideoSeckendAdapter.getItemClickListener(adapter) != null) {
            UpdateVideoSeckendAdapter.getItemClickListener(adapter).onItemClick(view, position);
        }
    }
}
