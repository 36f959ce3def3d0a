/*
 * Unwraps the data part of a video record response. A null bean or null data gives an empty
 * stream, so downstream receives no item and goes straight to completion.
 */
package app.presenter;

import com.norvetec.baodian.entity.Record_ViodeoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class VideoDataFunction implements Function<Record_ViodeoBean, ObservableSource<Record_ViodeoBean.DataBean>> {
    public final VideoPresenter presenter;

    public VideoDataFunction(VideoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<Record_ViodeoBean.DataBean> apply(Record_ViodeoBean bean) throws Exception {
        if (bean != null && bean.getData() != null) {
            return Observable.just(bean.getData());
        }
        return Observable.empty();
    }
}
