/*
 * Forwards a click on one header item, along with the position captured when the listener was
 * made, to the adapter's item listener.
 */
package app.study.adapter;

import android.view.View;

import com.norvetec.baodian.mvp.ui.adapter.HeadderAdapter;

public class HeadderItemClickListener implements View.OnClickListener {

    public final HeadderAdapter adapter;
    public final int position;

    public HeadderItemClickListener(HeadderAdapter HeadderAdapter, int position) {
        this.adapter = HeadderAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // If the adapter has no listener registered, the click is simply ignored.
        if (HeadderAdapter.getListener(adapter)!=null){
            HeadderAdapter.getListener(adapter).onItemClick(v,position);
        }
    }
}
