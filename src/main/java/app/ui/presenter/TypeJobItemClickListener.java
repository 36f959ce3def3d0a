/*
 * Responds to a grid item click by showing the second loading indicator, hiding the soft keyboard
 * and starting asynchronous request 3 on the presenter, in that order.
 */
package app.ui.presenter;

import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.KeyboardUtils;

public class TypeJobItemClickListener implements AdapterView.OnItemClickListener {
    public final TypeJobDataObserver owner;

    public TypeJobItemClickListener(TypeJobDataObserver typeJobDataObserver) {
        this.owner=typeJobDataObserver;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position indexes the presenter's child list directly, so that list must still match the
        // rows the adapter shows; a stale list would throw IndexOutOfBoundsException.
        SwitchSubjectsPresenter.getChildBeans(this.owner.presenter).get(position).getAppID();
        SwitchSubjectsPresenter.getActivity(this.owner.presenter).showLoading2();
        KeyboardUtils.hideSoftInput(SwitchSubjectsPresenter.getActivity(this.owner.presenter));//隐藏键盘
        owner.presenter.requestAsync(3);
    }
}
