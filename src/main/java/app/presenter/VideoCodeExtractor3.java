/*
 * Reads the videoCode field of each DbVideoBean, turning a stream of stored video records into a
 * stream of their code strings.
 */
package app.presenter;

import com.fenvatec.ksbao.baselib.entity.DbVideoBean;

import io.reactivex.functions.Function;

/**
 * 获取录播编码
 */
public class VideoCodeExtractor3 implements Function<DbVideoBean, String> {
    public final VideoPlayerModel owner;

    public VideoCodeExtractor3(VideoPlayerModel owner) {
        this.owner = owner;
    }

    @Override
    public String apply(DbVideoBean dbVideoBean) throws Exception {
        return dbVideoBean.videoCode;
    }
}
