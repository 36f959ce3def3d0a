/*
 * Forwards a grid cell tap, with the position captured at bind time, to the item callback that
 * NewCoursePayAdapter.callbackOf returns for the adapter.
 */
package app.study.adapter;

import android.view.View;

public class GridItemClickListener implements View.OnClickListener {

    public final int position;

    public final NewCoursePayAdapter adapter;

    public GridItemClickListener(NewCoursePayAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        NewCoursePayAdapter.callbackOf(adapter).onItemClick(view, position);
    }
}
