/*
 * Routes clicks from a question page's answer area by the clicked view's id. The feedback view
 * asks the presenter to submit data, and the video-explanation view shows a short toast with the
 * current question index and that answer's video position.
 */
package app.ui.presenter;

import android.view.View;

import app.ui.listener.OnItemClickListener2;

import com.blankj.utilcode.util.ToastUtils;
import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.QuestionBankBean;

public class AnswerChangeListener implements OnItemClickListener2 {
    public final QuestionPagePresenter presenter;

    public AnswerChangeListener(QuestionPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Views with any other id fall through the switch, so the click is ignored.
        switch (view.getId()) {
            case R.id.fankui_tv:
                presenter.subscribeData(); //提交反馈
                break;
            case R.id.videoExplain_ly:
                //视频解析
                ToastUtils.showShort( QuestionBankBean.getInstance().getCurrentId() + "---点击的事第几个视频---" +
                        QuestionBankBean.getInstance().getCurrentPagerData().getAnswerBean().getVideoPosition());
                break;
        }
    }
}
