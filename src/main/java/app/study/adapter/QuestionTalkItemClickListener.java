/*
 * Forwards a tap on a question discussion item, with its bound position, to the adapter's item
 * click listener.
 */
package app.study.adapter;

import android.view.View;

import com.norvetec.baodian.mvp.ui.adapter.QuestionTalkListAdapter;

public class QuestionTalkItemClickListener implements View.OnClickListener {

    public final int position;

    public final QuestionTalkListAdapter adapter;

    public QuestionTalkItemClickListener(QuestionTalkListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // With no listener set, the tap is ignored rather than failing.
        if (QuestionTalkListAdapter.getItemClickListener(adapter) != null)
            QuestionTalkListAdapter.getItemClickListener(adapter).onItemClick(view, position);

    }
}
