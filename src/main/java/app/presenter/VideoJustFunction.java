/*
 * Wraps each DbVideoBean in a one-item Observable, so a flatMap or concatMap step can pass records
 * through with a source-returning signature; the same instance is emitted, not a copy.
 */
package app.presenter;

import com.fenvatec.ksbao.baselib.entity.DbVideoBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class VideoJustFunction implements Function<DbVideoBean, ObservableSource<DbVideoBean>> {
    public final VideoPlayerModel owner;

    public VideoJustFunction(VideoPlayerModel owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<DbVideoBean> apply(DbVideoBean dbVideoBean) throws Exception {
        return Observable.just(dbVideoBean);
    }
}
