/*
 * Shows the reply thread of one feedback row. The row index comes from the activity's "Position"
 * extra, the row's reply list is copied, and the last reply with content is flagged. A
 * FeedTalkAdapter is then set on the list view, and two click listeners are wired to the same row
 * with one shared Intent. Loading is dismissed on error and on completion, not in onNext.
 */
package app.ui.presenter;

import android.content.Intent;
import android.util.Log;

import app.study.adapter.FeedTalkAdapter;

import com.norvetec.baodian.entity.FeedTalkListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FeedTalkObserver implements Observer<FeedTalkListBean> {
    public final FeedBackListPresenter presenter;

    public FeedTalkObserver(FeedBackListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(FeedTalkListBean value) {
        Intent activityIntent = FeedBackListPresenter.getActivity(presenter).getIntent();
        // The value defaults to 0 when the extra is absent, and it must be a valid index into
        // rows.
        int position = activityIntent.getIntExtra("Position", 0);      //得到传递过来的position值
        List<FeedTalkListBean.DataBean.RowsBean> rows = value.getData().getRows();  //获取的数据列表
        List<FeedTalkListBean.DataBean.RowsBean.ReplyListBean> temoDatas = new ArrayList<>();
        int lastIndex = -1;
        int feedbackId = rows.get(position).getErrorTestFeedbackID();   //得到ID
        Log.e("SJKGDSLKJFGASKFAS", position + "-------------" + rows.get(position).toString());
        int testCptType = rows.get(position).getAllTestID();
        FeedTalkListBean.DataBean.RowsBean rowsBean = rows.get(position);
        int userType = rows.get(position).getChildTableID();

        // feedbackId was read from this same row, so this check always passes.
        if (feedbackId == rowsBean.getErrorTestFeedbackID()) {
            List<FeedTalkListBean.DataBean.RowsBean.ReplyListBean> replyList = rowsBean.getReplyList();
            temoDatas.clear();
            temoDatas.addAll(replyList);
        }

        // 只把最后一条有回复内容的记录标记为最后一条
        for (int i = 0; i < temoDatas.size(); i++) {
            FeedTalkListBean.DataBean.RowsBean.ReplyListBean replyListBean = temoDatas.get(i);
            temoDatas.get(i).setLast(false);
            if (replyListBean.getReplyContent() != null) {
                lastIndex = i;
            }
        }

        // Example: replies with content, null, content and null give lastIndex 2, so only the
        // third is flagged after the loop reset every flag. lastIndex stays -1 when no reply has
        // content, and then nothing is flagged.
        if (lastIndex > -1) {
            temoDatas.get(lastIndex).setLast(true);
        }
        Log.e("TAGSIZE", temoDatas.size() + "------" + lastIndex);


        FeedTalkAdapter feedTalkAdapter = new FeedTalkAdapter(FeedBackListPresenter.getActivity(presenter), temoDatas, feedbackId, testCptType, userType);
        FeedBackListPresenter.getActivity(presenter).feedListView.setAdapter(feedTalkAdapter);
        // Both listeners share this one Intent, so extras put by one are still present when the
        // other starts an activity.
        Intent intent = new Intent();
        FeedBackListPresenter.getActivity(presenter).intentLookAnswer.setOnClickListener(new FeedbackItemClickListener(this, rows, position, intent));
        FeedBackListPresenter.getActivity(presenter).talkButton.setOnClickListener(new FeedBackClickListener(this, rows, position, intent));


    }

    @Override
    public void onError(Throwable e) {
        Log.e("FeedTalkObserver", "onError", e);
        FeedBackListPresenter.getActivity(presenter).dismissLoading();
    }

    @Override
    public void onComplete() {
        // Loading is hidden on completion and also in onError.
        FeedBackListPresenter.getActivity(presenter).dismissLoading();


    }
}
