/*
 * Forwards a row click to the item listener held by the adapter, passing the position captured
 * when this listener was created.
 */
package app.study.adapter;

import android.view.View;

import com.norvetec.baodian.mvp.ui.adapter.MyTaoLunAdapter;

public class MyTaoLunClickListener implements View.OnClickListener {
    public final MyTaoLunAdapter adapter;
    public final int position;

    public MyTaoLunClickListener(MyTaoLunAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        MyTaoLunAdapter.getListener(adapter).onItemClick(v, position);
    }
}
