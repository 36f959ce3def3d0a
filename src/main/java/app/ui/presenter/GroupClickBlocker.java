/*
 * Returning true from onGroupClick tells ExpandableListView the click was handled, so its default
 * expand or collapse never runs. The presenter reference is not consulted.
 */
package app.ui.presenter;

import android.view.View;
import android.widget.ExpandableListView;

import com.norvetec.baodian.mvp.presenter.UserBuyPresenter;

/**
 * Consumes taps on the price list's group rows, so the groups, all expanded once the prices
 * load, stay expanded.
 */
public class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {
    public final UserBuyPresenter presenter;

    public GroupClickBlocker(UserBuyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
