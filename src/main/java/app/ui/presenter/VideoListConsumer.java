/*
 * Turns a teacher video list response into a new playlist group on the video player presenter. The
 * group is added to the presenter's playlist. The item at the presenter's position in group 0 is
 * marked as playing (state 1), and a new adapter over the whole playlist is attached to the
 * expandable list, with group 0 expanded.
 */
package app.ui.presenter;

import app.course.pay.adapter.expand.VideoPlaylistAdapter;

import com.norvetec.baodian.entity.VideoMingShiListBean;
import com.norvetec.baodian.entity.VideoPlayListBean;

import io.reactivex.functions.Consumer;

public class VideoListConsumer implements Consumer<VideoMingShiListBean> {
    public final VideoPlayerPresenter3 owner;
    public final String name;

    public VideoListConsumer(VideoPlayerPresenter3 owner, String name) {
        this.owner = owner;
        this.name = name;
    }

    @Override
    public void accept(VideoMingShiListBean videoMingShiListBean) throws Exception {
        // The name is used both as the constructor argument and as the group name, with parent id
        // 1.
        VideoPlayListBean playListBean = new VideoPlayListBean(name);
        playListBean.setParentID(1);
        playListBean.setName(name);
        playListBean.setChildYMLJPItems(videoMingShiListBean.getData());
        // Groups are appended, so on repeated emissions earlier groups stay in the playlist.
        VideoPlayerPresenter3.getPlayList(owner).add(playListBean);
        // The playing item is always looked up in group 0, which is the first group added, not
        // necessarily this one; the presenter's position must be a valid index there.
        VideoMingShiListBean.MingShiDataBean dataBean = VideoPlayerPresenter3.getPlayList(owner).get(0).getChildYMLJPItems().get(VideoPlayerPresenter3.getPosition(owner));
        dataBean.setState(1);
        // Each emission replaces the adapter with a new one built over the whole playlist.
        VideoPlayerPresenter3.setAdapter(owner, new VideoPlaylistAdapter(owner, VideoPlayerPresenter3.getActivity(owner), VideoPlayerPresenter3.getPlayList(owner), 0, 4, 0));
        VideoPlayerPresenter3.getExpandableList(owner).setAdapter(VideoPlayerPresenter3.getAdapter(owner));
        VideoPlayerPresenter3.getExpandableList(owner).expandGroup(0);                            //注意：要对ExpanbleListView进行展开
    }
}
