package app.ui.listener3;

import android.view.View;
import android.widget.ExpandableListView;

import com.norvetec.baodian.mvp.ui.activity.UserXinXiActivity;

/**
 * Group-click listener that returns true for every group in the list.
 */
public class UserXinXiGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final UserXinXiActivity activity;

        public UserXinXiGroupClickListener(UserXinXiActivity activity) {
       this.activity = activity;
    }
    @Override
    public boolean onGroupClick(ExpandableListView parent, View view,
                                int groupPosition, long id) {
        // Returning true tells ExpandableListView that the click is handled, so tapping a group
        // header neither expands nor collapses it.
        return true;
    }
}
