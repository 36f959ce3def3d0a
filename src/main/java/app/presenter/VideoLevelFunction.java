package app.presenter;

import com.fenvatec.ksbao.baselib.entity.VideoLevelBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Extracts the level list from a video level response into a new list.
 */
public class VideoLevelFunction implements Function<VideoLevelBean, ObservableSource<List<VideoLevelBean.DataBean>>> {
    public final VideoPresenter presenter;

    public VideoLevelFunction(VideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<List<VideoLevelBean.DataBean>> apply(VideoLevelBean abaseBean) throws Exception {
        List<VideoLevelBean.DataBean> list = new ArrayList<>();
        // A status other than 200, null data or an empty list all give an empty list, so the
        // stream always emits exactly one list.
        if (abaseBean.getStatus() == 200 && abaseBean.getData() != null
                && abaseBean.getData().size() > 0) {
            // addAll copies the items into a fresh list, so later changes to the bean's own list
            // don't affect the emitted one.
            list.addAll(abaseBean.getData());

        }
        return Observable.just(list);
    }
}
