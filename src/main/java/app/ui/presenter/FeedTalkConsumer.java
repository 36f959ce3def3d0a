/*
 * Finds, among the feedback rows returned by the server, the row whose errorTestFeedbackID equals
 * talkId, copies its replies, child table id and all-test id into TeacherTalkPresenter, and binds
 * a FeedTalkAdapter over those replies to the activity's talk list.
 */
package app.ui.presenter;

import android.util.Log;

import app.study.adapter.FeedTalkAdapter;

import com.norvetec.baodian.entity.FeedTalkListBean;

import io.reactivex.functions.Consumer;

import java.util.List;

public class FeedTalkConsumer implements Consumer<FeedTalkListBean> {
    public final TeacherTalkPresenter presenter;
    public final int talkId;

    public FeedTalkConsumer(TeacherTalkPresenter presenter, int talkId) {
        this.presenter = presenter;
        this.talkId = talkId;
    }

    @Override
    public void accept(FeedTalkListBean feedTalkListBean) throws Exception {
        List<FeedTalkListBean.DataBean.RowsBean> list = feedTalkListBean.getData().getRows();

        for (int i = 0; i < list.size(); i++) {
            FeedTalkListBean.DataBean.RowsBean bean = list.get(i);
            // The reply list is cleared at each row before the id check, so with rows but no match
            // it ends empty; with zero rows it keeps its old contents.
            TeacherTalkPresenter.getReplyList(presenter).clear();
            int mTemp = bean.getErrorTestFeedbackID();
            if (talkId == mTemp) {
                List<FeedTalkListBean.DataBean.RowsBean.ReplyListBean> replyList = bean.getReplyList();
                TeacherTalkPresenter.setChildTableId(presenter, bean.getChildTableID());
                TeacherTalkPresenter.setAllTestId(presenter, bean.getAllTestID());
                TeacherTalkPresenter.getReplyList(presenter).addAll(replyList);
                // Only the first matching row is used; later rows with the same id are skipped.
                break;
            }
        }

        // This loop only logs each reply's non-null feedback image.
        for (int i = 0; i < TeacherTalkPresenter.getReplyList(presenter).size(); i++) {
            FeedTalkListBean.DataBean.RowsBean.ReplyListBean bean = (FeedTalkListBean.DataBean.RowsBean.ReplyListBean) TeacherTalkPresenter.getReplyList(presenter).get(i);
            if (bean.getFeedbackImg() != null) {
                Log.e("JFLVDLJVDLVLD", bean.getFeedbackImg());
            }
        }
        // The adapter is built even when no row matched; the two ids then keep their earlier
        // values.
        FeedTalkAdapter talkAdapter = new FeedTalkAdapter(TeacherTalkPresenter.getActivity(presenter), TeacherTalkPresenter.getReplyList(presenter), talkId, TeacherTalkPresenter.getChildTableId(presenter), TeacherTalkPresenter.getAllTestId(presenter));
        TeacherTalkPresenter.getActivity(presenter).getTalkListView().setAdapter(talkAdapter);
    }
}
