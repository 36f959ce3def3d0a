package app.ui.listener3;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.norvetec.baodian.entity.SchoolBean;
import com.norvetec.baodian.mvp.ui.activity.SchoolSeckendActivity;
import com.norvetec.baodian.mvp.ui.activity.UserXinXiActivity;

import java.io.Serializable;

/**
 * Child-click listener for the school list. It opens SchoolSeckendActivity with the clicked
 * child's content list and then finishes the current screen.
 */
public class SchoolChildClickListener implements ExpandableListView.OnChildClickListener {
    public final UserXinXiActivity activity;
    public final SchoolBean bean;

        public SchoolChildClickListener(UserXinXiActivity activity, SchoolBean bean) {
       this.activity = activity;
       this.bean = bean;
    }
    @Override
    public boolean onChildClick(ExpandableListView parent, View v,
                                int groupPosition, int childPosition, long id) {

        Intent intent = new Intent(activity, SchoolSeckendActivity.class);

        intent.putExtra("ListName", "School");

        // The item is chosen by group, then child: group 1, child 2 sends the child content list
        // at those indexes. The cast means the list's runtime class must implement Serializable.
        intent.putExtra("nameSchool", (Serializable) bean.getData().get(groupPosition).getGroupContent().get(childPosition).getChildContentList());
        activity.startActivity(intent);
        // Finishing here removes this screen from the back stack, so back from the next screen
        // does not return to it.
        activity.finish();
        // Returning true marks the click as handled.
        return true;
    }
}
