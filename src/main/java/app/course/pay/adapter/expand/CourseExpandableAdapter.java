/*
 * Binds a list of course groups to an expandable list. Each group's children come from one of two
 * lists, chosen by courseType: the free-item list when it is 0 and the key-point list otherwise.
 * getChildrenCount, getChild and getChildView all branch on that same field, so changing it needs
 * a refresh to keep counts and casts consistent. Each child row gets a ChildClickListener that
 * reads courseType and the callback back through the static accessors. Each row shows its playback
 * state, an optional key tag and a download icon.
 */
package app.course.pay.adapter.expand;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config3.feedback.FeedbackHelper;
import com.google.gson.Gson;
import app.util.UserManager;
import app.util.VideoDownloadUtil;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.VideoPlayListBean;
import com.norvetec.baodian.entity.VideoPlayListKaoDian;
import com.norvetec.baodian.entity.VideoSpeekDetailsInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseExpandableAdapter extends BaseExpandableListAdapter {
  /**
   * Group list. A null list is treated as empty by getGroupCount and getGroup, but the child
   * methods index it directly.
   */
  public List<VideoPlayListBean> beans;
  public Gson helper;
  public Map<Integer, Integer> selectionMap = new HashMap<Integer, Integer>();
  public Context context;
  public FeedbackHelper.OnCourseChildClickListener callback;
  public int emptyVisibility = View.GONE;
  public int listMode = 0;
  public int courseType;  // 0为免费课程列表，其他为考点列表
  public int extraFlag;
  public LayoutInflater inflater;

  /**
   * Stores the arguments and creates the inflater once from the context, so every row bind reuses
   * it.
   */
  public CourseExpandableAdapter(FeedbackHelper.OnCourseChildClickListener freeCourseItemClick, Context context, List<VideoPlayListBean> beans,
      int mode, int courseType, int extraFlag) {
    this.beans = beans;
    this.context = context;
    this.listMode = mode;
    this.courseType = courseType;
    this.extraFlag = extraFlag;
    callback = freeCourseItemClick;
    helper = new Gson();
    inflater = LayoutInflater.from(context);
  }

  /**
   * These static accessors let ChildClickListener read the course type and callback when the click
   * fires, not when the row was bound.
   */
  public static int getCourseType(CourseExpandableAdapter adapter) {
    return adapter.courseType;
  }

  public static FeedbackHelper.OnCourseChildClickListener getCallback(CourseExpandableAdapter adapter) {
    return adapter.callback;
  }

  /**
   * Returns the child from the list that matches courseType. It returns null when the group or
   * that list is null or empty, and throws if childPosition is past the end of a non-empty list.
   */
  @Override public Object getChild(int groupPosition, int childPosition) {
    VideoPlayListBean bean = beans.get(groupPosition);
    if (courseType == 0){
      if (bean == null || bean.getChildFreeItems() == null || bean.getChildFreeItems().isEmpty()) {
        return null;
      } else {

        return bean.getChildFreeItems().get(childPosition);
      }
    }else{
      if (bean == null || bean.getChildKaoDianItems() == null || bean.getChildKaoDianItems().isEmpty()) {
        return null;
      } else {

        return bean.getChildKaoDianItems().get(childPosition);
      }
    }
  }

  /**
   * Child ids are plain positions, and hasStableIds returns false, so the list does not rely on
   * them across data changes.
   */
  @Override public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  /**
   * Reuses the ChildItemHolder tagged on convertView when there is one; otherwise it inflates the
   * row and caches its views in a new holder.
   */
  @Override public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
      ViewGroup parent) {

    ChildItemHolder holder = null;
 
    if (convertView == null) {

    holder = new ChildItemHolder();
      convertView = inflater.inflate(R.layout.video_speak_child_item2, null);
      holder.summaryView = (TextView) convertView.findViewById(R.id.show);
      holder.bottomLineView = (TextView) convertView.findViewById(R.id.bottom_line);
      holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.child_layout);
      holder.middleLine = convertView.findViewById(R.id.line_middle);
      holder.otherTagView = (TextView) convertView.findViewById(R.id.other_biaoqian);
      holder.playedView = (TextView) convertView.findViewById(R.id.played_Text);
      holder.downloadView = (ImageView) convertView.findViewById(R.id.sp_iv_download);
      holder.keyTagView = (TextView) convertView.findViewById(R.id.key_biaoqian);
      convertView.setTag(holder);

    } else {
      holder = (ChildItemHolder) convertView.getTag();
    }

    String videoCode = null;
    int knowledgeId = 0;
    if (courseType == 0){
      // The cast has to match courseType: free mode expects KnowledgeBeanData children, and
      // key-point mode expects KnowledgeItem.
      VideoSpeekDetailsInfo.KnowledgeBeanData data = (VideoSpeekDetailsInfo.KnowledgeBeanData) getChild(groupPosition, childPosition);
      videoCode = data.getVideoCode();
      knowledgeId = data.getKnowledgeID();
      holder.summaryView.setText(data.getSummary());
      // The middle divider shows on every child except the last. With 3 children, positions 0 and
      // 1 show it and position 2 hides it.
      if (childPosition < beans.get(groupPosition).getChildFreeItems().size() - 1) {
        holder.middleLine.setVisibility(View.VISIBLE);
      } else {
        holder.middleLine.setVisibility(View.GONE);
      }
      // State 1 marks the item now playing: it gets the highlight color and the "now playing" tag
      // in place of the progress text.
      if (data.getState() == 1){
        holder.summaryView.setTextColor(Color.parseColor("#5bb8ff"));
        holder.otherTagView.setVisibility(View.VISIBLE);
        holder.otherTagView.setText("正在播放");
        holder.playedView.setVisibility(View.GONE);
      }else{
        holder.summaryView.setTextColor(Color.parseColor("#333333"));
        holder.otherTagView.setVisibility(View.GONE);
        holder.playedView.setVisibility(View.VISIBLE);
        // Progress text is set only when percent is above 0. A value of 100 shows the finished
        // label, and any other positive value shows the number, so 40 gives "已播放40%".
        if (data.getPercent() > 0){
          if (data.getPercent() == 100){
            holder.playedView.setText("已播完");
          }else holder.playedView.setText("已播放" + data.getPercent() + "%");
        }
      }

    }else{
      VideoPlayListKaoDian.KnowledgeItem data = (VideoPlayListKaoDian.KnowledgeItem) getChild(groupPosition, childPosition);
      videoCode = data.getVideoCode();
      knowledgeId = data.getKnowledgeID();
      holder.summaryView.setText(data.getSummary());
      if (childPosition < beans.get(groupPosition).getChildKaoDianItems().size() - 1) {
        holder.middleLine.setVisibility(View.VISIBLE);
      } else {
        holder.middleLine.setVisibility(View.GONE);
      }
      if (data.getState() == 1){
        holder.summaryView.setTextColor(Color.parseColor("#5bb8ff"));
        holder.otherTagView.setVisibility(View.VISIBLE);
        holder.otherTagView.setText("正在播放");
        holder.playedView.setVisibility(View.GONE);
      }else{
        holder.summaryView.setTextColor(Color.parseColor("#333333"));
        holder.otherTagView.setVisibility(View.GONE);
        holder.playedView.setVisibility(View.VISIBLE);
        if (data.getPercent() > 0){
          if (data.getPercent() == 100){
            holder.playedView.setText("已播完");
          }else holder.playedView.setText("已播放" + data.getPercent() + "%");
        }
      }
      // A null isKey hides the key tag entirely.
      if(data.getIsKey() != null){
        holder.keyTagView.setVisibility(View.VISIBLE);
        int keyType = 0;
        try{
          // isKey is parsed from its string form as a double, so both 2 and 2.0 give 2. An
          // unparsable value falls back to 0, which the default case hides.
          keyType = Double.valueOf( data.getIsKey().toString()).intValue();
        }catch (Exception e){
          keyType = 0;
        }

        // The tag's background must be a GradientDrawable, because its fill color is changed
        // directly for each key type.
        Drawable drawable = holder.keyTagView.getBackground();
        GradientDrawable my = (GradientDrawable) drawable;
        // Types 1 to 4 each take a background color, text color and label from resources; any
        // other number hides the tag.
        switch( keyType ){
          case 1:
            my.setColor(context.getResources().getColor(R.color.key_tag_lj_bg));
            holder.keyTagView.setTextColor(context.getResources().getColor(R.color.key_tag_lj));
            holder.keyTagView.setVisibility(View.VISIBLE);
            holder.keyTagView.setText(context.getResources().getString(R.string.video_tag_lj));
            break;
          case 2:
            my.setColor(context.getResources().getColor(R.color.key_tag_sx_bg));
            holder.keyTagView.setTextColor(context.getResources().getColor(R.color.key_tag_sx));
            holder.keyTagView.setVisibility(View.VISIBLE);
            holder.keyTagView.setText(context.getResources().getString(R.string.video_tag_sx));
            break;
          case 3:
            my.setColor(context.getResources().getColor(R.color.key_tag_zw_bg));
            holder.keyTagView.setTextColor(context.getResources().getColor(R.color.key_tag_zw));
            holder.keyTagView.setVisibility(View.VISIBLE);
            holder.keyTagView.setText(context.getResources().getString(R.string.video_tag_zw));
            break;
          case 4:
            my.setColor(context.getResources().getColor(R.color.key_tag_gp_bg));
            holder.keyTagView.setTextColor(context.getResources().getColor(R.color.key_tag_gp));
            holder.keyTagView.setVisibility(View.VISIBLE);
            holder.keyTagView.setText(context.getResources().getString(R.string.video_tag_gp));
            break;
          default:
            holder.keyTagView.setVisibility(View.GONE);
            break;
        }
      }else{
        holder.keyTagView.setVisibility(View.GONE);
      }

    }

    // The argument order puts knowledgeId into the listener's childPosition field and the child
    // index into its position field. A new listener on every bind keeps it tied to the current
    // row.
    int parentId = beans.get(groupPosition).getParentID();
    holder.itemLayout.setOnClickListener(new ChildClickListener(this, groupPosition, knowledgeId, childPosition, parentId));

    // The bottom line is transparent on the group's last child and colored on all the others.
    if (courseType == 0){
      if (childPosition == beans.get(groupPosition).getChildFreeItems().size() - 1) {
        holder.bottomLineView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
      } else {
        holder.bottomLineView.setBackgroundColor(Color.parseColor("#5BB8FF"));
      }
    }else{
      if (childPosition == beans.get(groupPosition).getChildKaoDianItems().size() - 1) {
        holder.bottomLineView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
      } else {
        holder.bottomLineView.setBackgroundColor(Color.parseColor("#5BB8FF"));
      }
    }

    // The value is computed from the signed-in user's phone and the video code, then passed
    // straight to setVisibility, so it must be a View visibility constant.
    int showDown = VideoDownloadUtil.Companion.getDownloadVisibility(UserManager.getInstance().getUserPhone(), videoCode);
    holder.downloadView.setVisibility(showDown);

    return convertView;
  }

  /**
   * Applies the same null and empty checks as getChild, so a group with a missing or empty child
   * list reports 0 children.
   */
  @Override public int getChildrenCount(int groupPosition) {
    VideoPlayListBean bean = beans.get(groupPosition);
    if (courseType == 0){
      if (bean == null || bean.getChildFreeItems() == null || bean.getChildFreeItems().isEmpty()) {
        return 0;
      } else {
        return bean.getChildFreeItems().size();
      }
    }else{
      if (bean == null || bean.getChildKaoDianItems() == null || bean.getChildKaoDianItems().isEmpty()) {
        return 0;
      } else {
        return bean.getChildKaoDianItems().size();
      }
    }
  }

  /**
   * A null list gives null; with a non-null list, an out-of-range index throws.
   */
  @Override public Object getGroup(int groupPosition) {
    if (beans == null) {
      return null;
    }
    return beans.get(groupPosition);
  }

  @Override public int getGroupCount() {
    return beans == null ? 0 : beans.size();
  }

  @Override public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  /**
   * Binds the group name and its expanded state. Any exception is printed, and convertView is
   * returned as it stands rather than rethrown.
   */
  @Override public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

    try {
      VideoPlayListBean bean = beans.get(groupPosition);
      GroupItemHolder holder = null;
      if (convertView == null) {
        holder = new GroupItemHolder();
        convertView = inflater.inflate(R.layout.video_speek_child_item1, null);
        holder.nextView = (TextView) convertView.findViewById(R.id.show_next);
        // The checkbox id comes from a library's R class, not the app's own.
        holder.checkBox = (CheckBox) convertView.findViewById(com.jess.arms.R.id.checkbox);
        holder.arrowView = (ImageView) convertView.findViewById(R.id.show);
        holder.lineView = (TextView) convertView.findViewById(R.id.show_line);
        holder.layout = (LinearLayout) convertView.findViewById(R.id.khcy_ly);
        convertView.setTag(holder);

      } else {
        holder = (GroupItemHolder) convertView.getTag();
      }

      holder.nextView.setText(bean.getName());

      // An expanded group shows the open arrow and the divider line; a collapsed group shows the
      // closed arrow and hides the line.
      if (isExpanded) {
        holder.arrowView.setImageResource(R.mipmap.zhankai);
        holder.lineView.setVisibility(View.VISIBLE);
      } else {
        holder.arrowView.setImageResource(R.mipmap.shouqi_1);
        holder.lineView.setVisibility(View.GONE);
      }

      // This layout is hidden on every bind, whatever the group's state.
      holder.layout.setVisibility(View.GONE);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return convertView;
  }

  @Override public boolean hasStableIds() {
    return false;
  }

  /**
   * Children report as not selectable; row clicks go through the ChildClickListener attached to
   * each row's layout in getChildView.
   */
  @Override public boolean isChildSelectable(int groupPosition, int childPosition) {
    return false;
  }

  /**
   * Caches one child row's views, so rebinding a recycled row skips the findViewById lookups.
   */
  static final class ChildItemHolder {
    public TextView summaryView;
    public RelativeLayout itemLayout;
    public TextView bottomLineView,playedView;
    public View middleLine;
    public ImageView  downloadView;
    public TextView otherTagView,keyTagView;
  }

  /**
   * Caches one group row's views for the same reuse on recycled group rows.
   */
  static final class GroupItemHolder {
    public TextView nextView, lineView;
    public CheckBox checkBox;
    public ImageView arrowView;
    public LinearLayout layout;
  }

}
