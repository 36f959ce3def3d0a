/*
 * Handles a click on one child row of the course expandable list and forwards it to the adapter's
 * callback, picking the first argument by the adapter's current course type.
 */
package app.course.pay.adapter.expand;

import android.view.View;

public class ChildClickListener implements View.OnClickListener {

    public final CourseExpandableAdapter owner;
    public final int groupPosition;
    public final int childPosition;
    public final int parentId;
    public final int position;

    public ChildClickListener(CourseExpandableAdapter adapter, int groupPosition, int childPosition, int position, int parentId) {
        this.owner = adapter;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.position = position;
        this.parentId = parentId;
    }

    @Override
    public void onClick(View v) {
        // Course type 0 reports the group index first, and any other type reports the group's
        // parent id instead; the other two arguments are passed through unchanged.
        if (CourseExpandableAdapter.getCourseType(owner) == 0){
            CourseExpandableAdapter.getCallback(owner).onChildClick(groupPosition, childPosition, position);
        }else{
            CourseExpandableAdapter.getCallback(owner).onChildClick(parentId, childPosition, position);
        }
    }
}
