/*
 * Opens the answer-feedback screen for one feedback row. When the row list is not empty, it reads
 * the row at the given position and puts its feedback ID and its test info as JSON into the shared
 * Intent. It then starts AnswerFeedBackActivity from the presenter's activity.
 */
package app.ui.presenter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.FeedTalkListBean;
import com.norvetec.baodian.mvp.ui.activity.AnswerFeedBackActivity;

import java.util.List;

public class FeedBackClickListener implements View.OnClickListener {
    public final FeedTalkObserver parent;
    public final List list;
    public final int position;
    /**
     * This is the same Intent object that FeedTalkObserver gives to FeedbackItemClickListener, so
     * the extras and class set here stay on it for that listener too.
     */
    public final Intent intent;

    public FeedBackClickListener(FeedTalkObserver observer, List list, int position, Intent intent) {
        parent = observer;
        this.list = list;
        this.position = position;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        if (list.size() > 0) {
            int cbid = ((FeedTalkListBean.DataBean.RowsBean) list.get(position)).getErrorTestFeedbackID();
            intent.setClass(FeedBackListPresenter.getActivity(parent.presenter), AnswerFeedBackActivity.class);
            Gson gson = new Gson();
            String data = gson.toJson(((FeedTalkListBean.DataBean.RowsBean) list.get(position)).getTestInfo());

            intent.putExtra("DataFeed", data);
            intent.putExtra(FeedBackListPresenter.getActivity(parent.presenter).getResources().getString(R.string.intent_tag_id), cbid);
            intent.putExtra("ids", cbid);
            FeedBackListPresenter.getActivity(parent.presenter).startActivity(intent);
            Log.e("ATKDGAJGALKJFA", "" + cbid);


        }
    }
}
