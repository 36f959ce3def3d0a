/*
 * Lets a video list response pass downstream only when its status is 200 and its data list exists
 * and has at least one item.
 */
package app.ui.presenter;

import com.norvetec.baodian.entity.VideoMingShiListBean;

import io.reactivex.functions.Predicate;

public class VideoMingShiFilter implements Predicate<VideoMingShiListBean> {


    public final VideoPlayerPresenter3 presenter;

    public VideoMingShiFilter(VideoPlayerPresenter3 presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean test(VideoMingShiListBean videoMingShiListBean) throws Exception {
        return videoMingShiListBean.getStatus() == 200 && videoMingShiListBean.getData() != null && videoMingShiListBean.getData().size() > 0;
    }
}
