/*
 * Reduces a NetBackBean to a single Boolean emission, true only for status 200 and false for any
 * other status, so downstream steps check one flag.
 */
package app.presenter;

import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 将数据模型转换为统一状态
 * */
public class StatusToBooleanFunction implements Function<NetBackBean, ObservableSource<Boolean>> {
    /**
     * The owner.
     */
    public final VideoPlayerModel owner;

    /**
     * Instantiates a new Status to boolean function.
     *
     * @param owner the owner
     */
    public StatusToBooleanFunction(VideoPlayerModel owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<Boolean> apply(NetBackBean netBackBean) throws Exception {
        return (netBackBean.getStatus() == 200) ?
                Observable.just(true)
                : Observable.just(false);
    }
}
