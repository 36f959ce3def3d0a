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
        // A null bean, null data or an empty data list leaves the badge as it is.
        if (bean != null && bean.getData() != null && !bean.getData().isEmpty()) {
            // A hit count of zero hides the video badge; any other value shows it.
            if (bean.getData().get(0).getKnowledgeVideoHit() == 0) {
                presenter.activity.videodog.setVisibility(View.GONE);
            } else {
                presenter.activity.videodog.setVisibility(View.VISIBLE);
            }
        }
    }
}
