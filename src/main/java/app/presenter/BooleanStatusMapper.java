/*
 * Maps a NetBackBean to a one-item stream that is true when its status is 200 and false otherwise,
 * for use in a flatMap.
 */
package app.presenter;

import com.norvetec.baodian.entity.NetBackBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class BooleanStatusMapper implements Function<NetBackBean, ObservableSource<Boolean>> {
    public final VideoPlayerModel owner;

    public BooleanStatusMapper(VideoPlayerModel vp) {
        owner = vp;
    }

    @Override
    public ObservableSource<Boolean> apply(NetBackBean netBackBean) throws Exception {
        // Only the exact value 200 counts, so for example a status of 201 yields false.
        if (netBackBean.getStatus() == 200) {
            return Observable.just(true);
        } else {
            return Observable.just(false);
        }
    }
}
