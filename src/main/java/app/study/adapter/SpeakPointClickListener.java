/*
 * Starts VideoPlayerActivity from the adapter's context on click, using a fresh Intent whose
 * VideoFunction extra is SpeakPointFree; the adapter supplies only the context, not any row data.
 */
package app.study.adapter;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;

public class SpeakPointClickListener implements View.OnClickListener {
    public final PriceListAdapter adapter;

    public SpeakPointClickListener(PriceListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(PriceListAdapter.getContext(adapter), VideoPlayerActivity.class);
        intent.putExtra("VideoFunction", "SpeakPointFree");
        PriceListAdapter.getContext(adapter).startActivity(intent);
    }
}
