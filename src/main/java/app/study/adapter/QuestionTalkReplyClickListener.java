/*
 * Forwards a tap on a reply control to the same item click listener that
 * QuestionTalkItemClickListener uses, so the receiver can tell the two apart only by the clicked
 * view.
 */
package app.study.adapter;

import android.view.View;

import com.norvetec.baodian.mvp.ui.adapter.QuestionTalkListAdapter;

public class QuestionTalkReplyClickListener implements View.OnClickListener {

    public final int position;

    public final QuestionTalkListAdapter adapter;

    public QuestionTalkReplyClickListener(QuestionTalkListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

       // Ignored when no listener is registered.
       if ( QuestionTalkListAdapter.getItemClickListener(adapter)!=null)
        QuestionTalkListAdapter.getItemClickListener(adapter).onItemClick(view, position);
    }
}
