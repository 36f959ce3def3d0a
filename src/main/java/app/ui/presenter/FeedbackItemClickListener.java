/*
 * Opens the answer page for one feedback row on click, carrying that row's IDs as intent extras.
 * The list, position and intent are all fixed when the listener is built, and the activity comes
 * from the feedback list presenter.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

import java.util.List;

    public class FeedbackItemClickListener implements View.OnClickListener {
        public final FeedTalkObserver owner;
        public final List items;
        public final int position;
        public final Intent intent;
        public FeedbackItemClickListener(FeedTalkObserver owner, List items, int position, Intent intent) {
            this.owner = owner; this.items = items; this.position = position; this.intent = intent;
        }
        @Override public void onClick(final View v) {
            // The guard skips only an empty list; position must still be a valid index, because
            // get(position) runs without a range check.
            if (items.size() > 0) {
                int ChildTableID = ((FeedTalkListBean.DataBean.RowsBean) items.get(position)).getChildTableID();
                int kaoDianID = ((FeedTalkListBean.DataBean.RowsBean) items.get(position)).getAllTestID();
                // The caller's intent is reused, so setClass retargets it and putExtra replaces
                // any earlier values under the same keys.
                intent.setClass(FeedBackListPresenter.getActivity(owner.presenter), AnswerPageActivity.class);
                // The key spelling is kept as it stands; the receiving screen has to read it under
                // this exact string.
                intent.putExtra("Avtivity", "MessageAnswerFeed");
                intent.putExtra("TitleName", "我的反馈");
                intent.putExtra("AllTestID", kaoDianID);
                intent.putExtra("ChildTableID", ChildTableID);
                intent.putExtra("tags", 1);
                FeedBackListPresenter.getActivity(owner.presenter).startActivity(intent);
            }
        }
    }
