/*
 * Wraps the string-keyed map of stored video records in a single-emission Observable, so a flatMap
 * step forwards the same map instance downstream without changing it.
 */
package app.presenter;

import com.fenvatec.ksbao.baselib.entity.DbVideoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Map;

public class VideoMapPassThrough implements Function<Map<String, DbVideoBean>, ObservableSource<Map<String, DbVideoBean>>> {
    public final VideoPlayerModel owner;

    public VideoMapPassThrough(VideoPlayerModel owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<Map<String, DbVideoBean>> apply(Map<String, DbVideoBean> stringDbVideoBeanMap) throws Exception {
        return Observable.just(stringDbVideoBeanMap);
    }
}
