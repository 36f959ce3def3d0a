/*
 * Reacts to a video row's checkbox by adding or removing that video's id in the owning
 * VideoChapterAdapter's selection. It then recomputes the chapter's state, redraws the list and
 * asks the callback to refresh.
 */
package app.course.pay.adapter.expand;

import android.widget.CompoundButton;

import com.norvetec.baodian.entity.ChapterData;

public class ChapterCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final VideoChapterAdapter owner;
    public final VideoChapterAdapter.VideoChildHolder holder;
    public final int groupPosition;
    public final int childPosition;

    /**
     * The third argument, a video id, is stored in groupPosition, and the fourth, a group index,
     * in childPosition; the handler uses them in that sense.
     */
    public ChapterCheckListener(VideoChapterAdapter owner, VideoChapterAdapter.VideoChildHolder holder,
                                int videoId, int groupPosition){
        this.owner=owner;
        this.holder=holder;
        this.groupPosition=videoId;
        this.childPosition=groupPosition;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Boxes are disabled for downloading videos, so changes on those rows are ignored.
        if (holder.checkBox.isEnabled()) {
            if (isChecked) {
                if (!VideoChapterAdapter.getSelectedIdsOf(owner).contains(groupPosition+"")) {
                    VideoChapterAdapter.getSelectedIdsOf(owner).add(groupPosition + "");
                }
            } else {
                VideoChapterAdapter.getSelectedIdsOf(owner).remove(groupPosition + "");
            }
            owner.updateChapterState((ChapterData)VideoChapterAdapter.getChapters(owner).get(childPosition),0);
            owner.notifyDataSetChanged();
            VideoChapterAdapter.getCallback(owner).refresh();
        }
    }
}
