package app.ui.presenter;

import android.view.View;

import com.norvetec.baodian.entity.MyTalkBean;

import io.reactivex.functions.Consumer;

public class VideoHitConsumer implements Consumer<MyTalkBean> {
    public final UpdateLogPresenter presenter;

    public VideoHitConsumer(UpdateLogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(MyTalkBean bean) throws Exception {
        // A null bean or null data leaves the badge as it is. An empty data list would throw on
        // get(0).
        if (bean != null && bean.getData() != null) {
            // A hit count of zero hides the video badge; any other value shows it.
            if (bean.getData().get(0).getKnowledgeVideoHit() == 0) {
                presenter.activity.videodog.setVisibility(View.GONE);
            } else {
                presenter.activity.videodog.setVisibility(View.VISIBLE);
            }
        }
    }
}
