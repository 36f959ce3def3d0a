package app.ui.presenter;

import android.view.View;

import app.ui.listener.OnItemClickListener2;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionDiscussInfoBean;

/**
* 点赞和评论的item点击事件
*/
public class DiscussItemClickListener implements OnItemClickListener2 {

    public final QuestionPagePresenter host;

    public DiscussItemClickListener(QuestionPagePresenter host) {
        this.host = host;
    }

        @Override
        public void onItemClick(View view, int position) {
            switch (view.getId()){
                case R.id.item_talk_ly:
                    // The adapter may return null for the position, so the input dialog is only
                    // shown when a bean exists.
                    QuestionDiscussInfoBean questionDiscussInfoBean = QuestionPagePresenter.getTalkListAdapter(host).getItem(position);
                    if (questionDiscussInfoBean != null){
                        QuestionPagePresenter.getAnswerSubmitter(host).showTalkActionDialog(QuestionPagePresenter.getActivity(host), QuestionPagePresenter.getRepository(host),
                                questionDiscussInfoBean, QuestionPagePresenter.getCurrentPager(host),
                                new NoteActionListener(this, position));
                    }
                    break;
                case R.id.zan_layout:
                    // The like state is toggled in the adapter first, so the bean passed to
                    // toggleZan already carries the new state.
                    QuestionPagePresenter.getTalkListAdapter(host).toggleZan(position);
                    // Checked again after the toggle because getItem can return null; in that
                    // case the change stays local and is never saved.
                    if (QuestionPagePresenter.getTalkListAdapter(host).getItem(position) != null){
                        QuestionPagePresenter.getRepository(host).toggleZan(QuestionPagePresenter.getTalkListAdapter(host).getItem(position));//修改我们的点赞状态
                    }
                    break;
            }
        }
    }
