/*
 * Refreshes the pre flag on an already loaded book list from a learning-record response and emits
 * the list as a one-item Observable of a map under the key "data". Only books whose id equals the
 * record's book id get true. When the record status is not 200 or it has no data, every book is
 * cleared.
 */
package app.presenter;

import com.norvetec.baodian.entity.NewSpeakBookBean;
import com.norvetec.baodian.entity.Record_ViodeoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 根据学习记录标记当前学习的科目
 */
public class SpeakBookPreMarker implements Function<Record_ViodeoBean, ObservableSource<Map<String, Object>>> {

    public final VideoPresenter presenter;
    /**
     * Raw List whose elements are treated as NewSpeakBookBean. Only the list is copied in apply,
     * so the beans in it are changed in place.
     */
    public final List speakBooks;

    public SpeakBookPreMarker(VideoPresenter presenter, List speakBooks) {
        this.presenter = presenter;
        this.speakBooks = speakBooks;
    }

    @Override
    public ObservableSource<Map<String, Object>> apply(Record_ViodeoBean record_viodeoBean) throws Exception {
        Map<String, Object> map = new HashMap<>();
        Record_ViodeoBean.DataBean dataBean = null;
        if (record_viodeoBean.getStatus() == 200 && record_viodeoBean.getData() != null) {
            dataBean = record_viodeoBean.getData();
        }
        // 标记当前正在学习的科目
        List<NewSpeakBookBean> data = new ArrayList<>();
        if (speakBooks != null) {
            // A null speakBooks gives an empty "data" list instead of an error.
            data.addAll(speakBooks);
        }
        for (int i = 0; i < data.size(); i++) {
            if (dataBean != null && dataBean.getBookID() == data.get(i).getBookID()) {
                data.get(i).setPre(true);
            } else {
                data.get(i).setPre(false);
            }
        }
        map.put("data", data);
        return Observable.just(map);
    }
}
