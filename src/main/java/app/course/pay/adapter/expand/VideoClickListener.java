/*
 * Handles a tap on a video row. In select mode it forwards the tap to the row's checkbox, whose
 * checked-change listener then updates the selection. Otherwise it either starts
 * VideoPlayerActivity for the tapped position or calls the adapter's download controller.
 * Position, video, holder and canPlay are fixed when the row is bound, while selectMode and
 * playState are read at tap time.
 */
package app.course.pay.adapter.expand;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.entity.ChapterData;
import com.norvetec.baodian.entity.VideoInfoData;
import com.norvetec.baodian.mvp.ui.activity.VideoPlayerActivity;

public class VideoClickListener implements View.OnClickListener {

    public final VideoChapterAdapter owner;
    public final boolean canPlay;
    public final int groupPosition;
    public final int childPosition;
    public final VideoInfoData video;
    public final VideoChapterAdapter.VideoChildHolder holder;

     public VideoClickListener(VideoChapterAdapter owner,final boolean canPlays, final int groupPosition,
                          final int childPosition, VideoInfoData video, VideoChapterAdapter.VideoChildHolder holder
                          ) {
        this.owner=owner;
        this.canPlay = canPlays;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.video = video;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (owner.selectMode) {
            // nothing happens when already downloading
            if (!video.getDownloading()) {
                // performClick toggles the box as a user tap would, which fires
                // ChapterCheckListener.
                holder.checkBox.performClick();
            }
        } else {
            // playState 1 always plays. Any other value plays only when getChildView marked the
            // row playable, and otherwise hands off to the download controller.
            if (VideoChapterAdapter.getPlayState(owner) != 1 && !canPlay) {
                VideoChapterAdapter.getDownloadController(owner).onAction();
            } else {
                // The player receives the video function, the chapter name as "parent", the tapped
                // video's bookID read from the chapter's list, and both positions.
                Intent intent = new Intent();
                ChapterData chapter = (ChapterData)owner.getGroup(groupPosition);
                intent.putExtra("VideoFunction", VideoChapterAdapter.getVideoFunction(owner));
                intent.putExtra("parent", chapter.getChapterName());
                intent.putExtra("bookID", chapter.getNames().get(childPosition).getBookID());
                intent.putExtra("groupPosition", groupPosition);
                intent.putExtra("childPosition", childPosition);
                intent.setClass(VideoChapterAdapter.getContext(owner), VideoPlayerActivity.class);
                VideoChapterAdapter.getContext(owner).startActivity(intent);
            }
        }
    }
}
