/*
 * On a click, turns on the cursor of the answer input in the row holder given at construction,
 * tying each listener to one row's input field.
 */
package app.study.adapter;

import android.view.View;

import com.norvetec.baodian.mvp.ui.adapter.PointsAdapter;

public class PointsClickListener implements View.OnClickListener {

    public final PointsAdapter.MyHolder holder;
    public final PointsAdapter adapter;

    public PointsClickListener(PointsAdapter adapter, PointsAdapter.MyHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        this.holder.answerInput.setCursorVisible(true);
    }
}
