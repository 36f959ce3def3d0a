/*
 * Handles taps in a class list. It looks up the tapped entry by position in the presenter's child
 * beans, shows the loading indicator, hides the soft keyboard, and then starts async request 3 on
 * the presenter it reaches through the observer owner.
 */
package app.ui.presenter;

import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.KeyboardUtils;

public class ClassListItemClickListener implements AdapterView.OnItemClickListener {

    public final TypeJobDataObserver owner;

    public ClassListItemClickListener(TypeJobDataObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int appID = SwitchSubjectsPresenter.getChildBeans(owner.presenter).get(position).getAppID();
        SwitchSubjectsPresenter.getActivity(owner.presenter).showLoading2();
        KeyboardUtils.hideSoftInput(SwitchSubjectsPresenter.getActivity(owner.presenter));
        owner.presenter.requestAsync(3);
    }
}
