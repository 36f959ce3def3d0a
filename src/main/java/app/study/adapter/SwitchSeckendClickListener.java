/*
 * Forwards a row click, with the clicked view and the row position captured at construction, to
 * the adapter's item click listener. When no listener is set, the click does nothing.
 */
package app.study.adapter;

import android.view.View;

import com.norvetec.baodian.mvp.ui.adapter.SwitchSeckendAdapter;

/**
 * 切换科目条目的点击事件
 */

public class SwitchSeckendClickListener implements View.OnClickListener{
    public final SwitchSeckendAdapter adapter;
    public final int position;

    public SwitchSeckendClickListener(SwitchSeckendAdapter switchSeckendAdapter, int position) {
        this.adapter = switchSeckendAdapter;
        this.position = position;

    }

    @Override
    public void onClick(View v) {
        if (SwitchSeckendAdapter.getItemClickListener(adapter) != null) {
            SwitchSeckendAdapter.getItemClickListener(adapter).onItemClick(v, position);
        }
    }
}
