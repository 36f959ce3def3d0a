/*
 * Feeds an expandable list with playlist groups, where each VideoPlayListBean's getChildYMLJPItems
 * list supplies the child rows. Group rows show a name and an expanded or collapsed arrow. Child
 * rows show a video title with .mp4 removed, a playing tag or progress text, and divider lines
 * that differ for the last child. Only courseType 4 fills child rows from MingShiDataBean data,
 * and each child's click goes through VideoItemClickListener back to selectListener. Ids are
 * positions and hasStableIds is false.
 */
package app.course.pay.adapter.expand;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.feedback.FeedbackHelper;

import com.google.gson.Gson;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoMingShiListBean;
import com.norvetec.baodian.entity.VideoPlayListBean;

import java.util.List;

public class VideoPlaylistAdapter extends BaseExpandableListAdapter {
    public List<VideoPlayListBean> items;
    public Context context;
    public LayoutInflater inflater;
    public FeedbackHelper.FeedbackCallback selectListener;
    public int viewStyle =0;
    public Gson jsonParser;
    /**
     * Decides how child items are read; 4 is the only value that getChildView and
     * VideoItemClickListener act on.
     */
    public int courseType;
    public int extraFlag;

    public VideoPlaylistAdapter(FeedbackHelper.FeedbackCallback selectListener, Context context, List<VideoPlayListBean> items, int viewStyle, int courseType,int extraFlag) {
        this.items = items;
        this.context = context;
        this.viewStyle =viewStyle;
        this.courseType = courseType;
        this.extraFlag = extraFlag;
        this.selectListener =selectListener;
        jsonParser =new Gson();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
       VideoPlayListBean item = items.get(groupPosition);
        if (item != null && item.getChildYMLJPItems() != null && !item.getChildYMLJPItems().isEmpty()) {
            return item.getChildYMLJPItems().get(childPosition);
        }
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The empty title and the not-playing state 0 are what rows for course types other than 4
        // display.
        ViewHolder viewHolder = null;
        Object object = getChild(groupPosition, childPosition);
        String vedioName ="";
        int isPlay =0;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.video_speak_child_item2, null);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.show);
            viewHolder.bottomLine = (TextView) convertView.findViewById(R.id.bottom_line);
            viewHolder.playedView = (TextView) convertView.findViewById(R.id.played_Text);
            viewHolder.layout = (RelativeLayout) convertView.findViewById(R.id.child_layout);
            viewHolder.middleLine = convertView.findViewById(R.id.line_middle);
            viewHolder.tagView = (TextView) convertView.findViewById(R.id.other_biaoqian);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        convertView.findViewById(R.id.free_biaoqian);
        // Only course type 4 reads child data, casting the item to MingShiDataBean. A percent of
        // 100 shows the finished label, 45 shows the played label followed by 45%, and 0 or less
        // hides the progress view.
        if (courseType == 4) {
            vedioName = ((VideoMingShiListBean.MingShiDataBean) object).getVideoName();
            isPlay = ((VideoMingShiListBean.MingShiDataBean) object).getState();
            int percent = ((VideoMingShiListBean.MingShiDataBean) object).getPercent();
            if (percent > 0) {
                viewHolder.playedView.setVisibility(View.VISIBLE);
                if (percent == 100) {
                    viewHolder.playedView.setText("已播完");
                } else {
                    viewHolder.playedView.setText("已播" + percent + "%");
                }
            } else {
                viewHolder.playedView.setVisibility(View.GONE);
            }
        }

        // String.replace removes every occurrence of .mp4, not only a trailing one; for example,
        // a.mp4 becomes a.
        viewHolder.titleView.setText(vedioName.replace(".mp4",""));

        // The middle separator shows under every child except the last; with 3 children, positions
        // 0 and 1 show it and position 2 hides it.
        if (childPosition < getChildrenCount(groupPosition) - 1) {
            viewHolder.middleLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.middleLine.setVisibility(View.GONE);
        }
        // State 1 marks the playing video: blue title and a "正在播放" tag; other states show the
        // played text only when some of the video has been played.
        if (isPlay == 1) {
            viewHolder.titleView.setTextColor(Color.parseColor("#5bb8ff"));
            viewHolder.tagView.setText("正在播放");
            viewHolder.playedView.setVisibility(View.GONE);
            viewHolder.tagView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.titleView.setTextColor(Color.parseColor("#333333"));
            viewHolder.tagView.setVisibility(View.GONE);
            // The percent check is repeated because the view may have been recycled from a playing
            // row where playedView was hidden; for course types other than 4 it stays hidden.
            viewHolder.playedView.setVisibility(courseType == 4 && ((VideoMingShiListBean.MingShiDataBean) object).getPercent() > 0 ? View.VISIBLE : View.GONE);
        }

        // A new listener is attached on every bind, so the captured item and position match the
        // row's current content after recycling.
        viewHolder.layout.setOnClickListener(new VideoItemClickListener(this, object, childPosition));

        // The last child gets a transparent bottom line and the others a blue one, following the
        // same last-child rule as the middle line.
        if (childPosition == getChildrenCount(groupPosition) - 1) {
            viewHolder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        } else {
            viewHolder.bottomLine.setBackgroundColor(Color.parseColor("#5BB8FF"));
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
       // Children are counted the same way getChild finds them, so a null group or a null or empty
       // child list reports zero.
       VideoPlayListBean items = this.items.get(groupPosition);
        if (items != null && items.getChildYMLJPItems() != null && !items.getChildYMLJPItems().isEmpty()){
           return items.getChildYMLJPItems().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return items==null ? null:items.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return items==null ?0:items.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Any exception while binding is printed, and the row is returned as far as it was built;
        // if the failure happens before inflation, the returned convertView can still be null.
        try {
            VideoPlayListBean playItem = items.get(groupPosition);
            GroupViewHolder groupViewHolder = null;
            if (convertView == null) {
                groupViewHolder = new GroupViewHolder();
                convertView = inflater.inflate(R.layout.video_speek_child_item1, null);
                groupViewHolder.nameView = (TextView) convertView.findViewById(R.id.show_next);
                groupViewHolder.arrow = (ImageView) convertView.findViewById(R.id.show);
                groupViewHolder.lineView = (TextView) convertView.findViewById(R.id.show_line);
                convertView.setTag(groupViewHolder);
            } else {
                groupViewHolder = (GroupViewHolder) convertView.getTag();
            }
            groupViewHolder.nameView.setText(playItem.getName());
            // The arrow image and the line under the group header follow the expanded state, and
            // the line shows only while the group is expanded.
            if (isExpanded) {
                groupViewHolder.arrow.setImageResource(R.mipmap.zhankai);
                groupViewHolder.lineView.setVisibility(View.VISIBLE);
            } else {
                groupViewHolder.arrow.setImageResource(R.mipmap.shouqi_1);
                groupViewHolder.lineView.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are only positions, so they do not stay stable when the data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children cannot be selected through the list itself; clicks reach the code only through
        // the listener set on each child's layout.
        return false;
    }

    static final class GroupViewHolder {
        public TextView nameView;
        public ImageView arrow;
        public TextView lineView;
    }

    /**
     * Holds a child row's views; group rows and child rows use different layouts and different
     * holder types.
     */
    static final class ViewHolder {
        public TextView titleView;
        public RelativeLayout layout;
        public TextView bottomLine;
        public View middleLine;
        public TextView tagView;
        public TextView playedView;
    }

}
