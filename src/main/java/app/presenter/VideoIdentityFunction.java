/*
 * Identity mapping for DbVideoBean: apply returns the same instance it receives, so items keep
 * their identity and later changes to them are shared.
 */
package app.presenter;

import com.fenvatec.ksbao.baselib.entity.DbVideoBean;

import io.reactivex.functions.Function;

public class VideoIdentityFunction implements Function<DbVideoBean, DbVideoBean> {
    public final VideoPlayerModel owner;

    public VideoIdentityFunction(VideoPlayerModel owner) {
        this.owner = owner;
    }

    @Override
    public DbVideoBean apply(DbVideoBean dbVideoBean) throws Exception {
        return dbVideoBean;
    }
}
