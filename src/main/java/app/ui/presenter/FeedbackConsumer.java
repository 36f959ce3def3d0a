/*
 * Shows a thank-you toast through the video player activity when a feedback submission returns
 * status 200; any other status shows nothing.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.functions.Consumer;

public class FeedbackConsumer implements Consumer<NetBackBean> {

    public final VideoPlayerPresenter3 presenter;

    public FeedbackConsumer(VideoPlayerPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(NetBackBean bean) throws Exception {
        if (bean.getStatus() == 200) {
            VideoPlayerPresenter3.getActivity(presenter).showToast("感谢您的反馈，我们会尽快\n核实并给您答复");
        }
    }
}
