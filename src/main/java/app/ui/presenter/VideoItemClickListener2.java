/*
 * Handles a tap on a video list item. It returns early when the owner's data list is null or
 * empty, then marks the tapped item as playing. It loads the whole item list, the position and a
 * permission flag into the shared VideoPlayManager, then starts VideoPlayerActivity with the
 * function tag, zero progress, the item's id and the source label.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;

import app.util.UserManager;
import app.util2.VideoPlayManager;

import com.norvetec.baodian.entity.VideoListItemBean;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;
import com.norvetec.baodian.mvp.ui.adapter.UpdateVideoSeckendAdapter;

public class VideoItemClickListener2 implements UpdateVideoSeckendAdapter.OnItemClickListener2 {

    public final UpdateVideoObserver presenter;

    public VideoItemClickListener2(UpdateVideoObserver presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(View view, int position) {
        // After this guard, position is used as an index into getVideoItems, so it must be in
        // range of that list.
        if (UpdateVideoHelper.getDataList(presenter.owner) == null || UpdateVideoHelper.getDataList(presenter.owner).size() <= 0)
            return;

        // 检查用户权限
        boolean canPlayVideo = UserManager.getInstance()
                .getFpPermission()
                .contains("SpeakPoint");

        // 设置播放状态
        ((VideoListItemBean) UpdateVideoHelper.getVideoItems(presenter.owner).get(position))
                .isPlaying()
                .set(true);

        // 配置视频播放管理器
        VideoPlayManager manager = VideoPlayManager.getInstance();
        // The manager is filled before startActivity, so its play data is set before the player
        // activity starts. canPlayVideo is true only when the permission collection contains
        // "SpeakPoint".
        manager.setPlayData(
                "UpdateVideo",  // 功能标识
                canPlayVideo,   // 是否有播放权限
                "视频列表",       // 来源页面
                1,
                false,
                "",
                new Intent(),  // Intent（空）
                position,      // 当前播放位置
                UpdateVideoHelper.getVideoItems(presenter.owner)         // 视频列表
        );

        // 创建并启动视频播放页面
        Intent playerIntent = new Intent(
                UpdateVideoHelper.getActivity(presenter.owner),
                VideoPlayerActivity.class
        );
        playerIntent.putExtra("VideoFunction", "UpdateVideo");
        playerIntent.putExtra("progress", 0);
        // The id comes from the same item marked as playing above.
        playerIntent.putExtra("videoId",((VideoListItemBean) UpdateVideoHelper.getVideoItems(presenter.owner)
                .get(position)).getId());
        playerIntent.putExtra("parent","视频列表");
        UpdateVideoHelper.getActivity(presenter.owner).startActivity(playerIntent);

    }
}
