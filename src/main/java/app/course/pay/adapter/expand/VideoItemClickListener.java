/*
 * Click handler for a playlist child row that acts only when the owning adapter's courseType is 4.
 * In that case it casts its stored item to MingShiDataBean and reports the video name, id and
 * child index to the adapter's selectListener through switchVideo. Other course types do nothing.
 */
package app.course.pay.adapter.expand;

import android.view.View;

import com.norvetec.baodian.entity.VideoMingShiListBean;

public class VideoItemClickListener implements View.OnClickListener {

    public final VideoPlaylistAdapter owner;
    public final Object data;
    public final int index;

    public VideoItemClickListener(VideoPlaylistAdapter owner, Object data, int index) {
        this.owner = owner;
        this.data = data;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (owner.courseType == 4) {
            VideoMingShiListBean.MingShiDataBean item = ((VideoMingShiListBean.MingShiDataBean) this.data);
            owner.selectListener.switchVideo(item.getVideoName(), ((VideoMingShiListBean.MingShiDataBean) this.data).getId(), index);
        }
    }
}
