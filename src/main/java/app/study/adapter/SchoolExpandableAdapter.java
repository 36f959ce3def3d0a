/*
 * Shows a two-level expandable list of groups and their child entries, both read from the nested
 * lists inside the school data object. Counts, items and views all index into that same data on
 * each call, so group and child positions must stay within its lists. Group and child rows recycle
 * views through holders kept in each view's tag, and ids are simply positions.
 */
package app.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.SchoolBean;

public class SchoolExpandableAdapter extends BaseExpandableListAdapter {
    public SchoolBean schoolData;
    public Context context;

    public SchoolExpandableAdapter(SchoolBean schoolData, Context context) {
        this.schoolData = schoolData;
        this.context = context;
    }

    // 返回所有一级标题中名为groupPosition的子列表
    // 继而根据childPosition取出各条数据
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return schoolData.getData().get(groupPosition).getGroupContent().get(childPosition);
    }

    // 每个二级标题的id
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    // 为每个二级标题加载一个子列表（即二级标题按钮）
    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView,
                             ViewGroup parent) {
        ChildHolder childHolder;
        if (convertView == null) {
            // Inflating with the parent but with attachToRoot set to false gives the row layout
            // params from the list without adding it to the list.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_item, parent, false);
            childHolder = new ChildHolder();
            childHolder.childName = (TextView) convertView.findViewById(R.id.expand_child);

            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        // Reads the child from the data again rather than through getChild, so both must index the
        // same nested list.
        childHolder.childName.setText(schoolData.getData().get(groupPosition).getGroupContent().get(childPosition).getChildName());


        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The group position must be below getGroupCount, or the lookup in the group list throws.
        return schoolData.getData().get(groupPosition).getGroupContent().size();
    }

    // 返回名为groupPosition的一级标题
    @Override
    public Object getGroup(int groupPosition) {
        return schoolData.getData().get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return schoolData.getData().size();
    }

    // 每个一级标题的id
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    // 为每个一级标题加载一个按钮
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupHolder groupHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.partent_item, parent, false);
            groupHolder = new GroupHolder();
            groupHolder.groupName = (TextView) convertView.findViewById(R.id.label_group_normal);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        // Concatenating an empty string turns a null group name into the text "null" instead of
        // passing null to setText.
        groupHolder.groupName.setText(schoolData.getData().get(groupPosition).getGroupName() + "");
        return convertView;
    }

    // 设置子列表是否可选中
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive click callbacks from the expandable list.
        return true;
    }

    // 定义一级标题的按钮
    static class GroupHolder {
        public TextView groupName;
    }

    // 定义二级标题的按钮
    static class ChildHolder {
        public TextView childName;

    }

    /**
     * Returns false because the ids are only positions and change when the data changes, so the
     * list cannot use them to keep rows across updates.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

}
