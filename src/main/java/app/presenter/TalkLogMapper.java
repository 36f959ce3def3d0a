/*
 * flatMap step that passes a MyTalkBean on when it has data, logging its message first. Otherwise
 * it emits a new, empty MyTalkBean, so the stream always yields exactly one item.
 */
package app.presenter;

import android.util.Log;

import com.norvetec.baodian.entity.MyTalkBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class TalkLogMapper implements Function<MyTalkBean, ObservableSource<MyTalkBean>> {
    public final RedDotPresenter owner;

    public TalkLogMapper(RedDotPresenter rp) {
        owner = rp;
    }

    @Override
    public ObservableSource<MyTalkBean> apply(MyTalkBean bean) throws Exception {

        if (bean.getData() != null) {
            // Log.e needs a non-null message.
            Log.e("WWWWWKHJHDHDHKLHD", String.valueOf(bean.getMsg()));
            return Observable.just(bean);
        } else {
            // Downstream code receives a bean whose fields are at their default values, not an
            // empty stream.
            return Observable.just(new MyTalkBean());
        }
    }
}
