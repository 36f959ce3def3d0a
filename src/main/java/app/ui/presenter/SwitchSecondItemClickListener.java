/*
 * Handles taps in the second-level list. It reads the tapped child's ksbClassID by pos and asks
 * SwitchSubjectsPresenter for registration info with code 4, passing the position captured at
 * construction rather than the tapped one.
 */
package app.ui.presenter;

import android.view.View;

import com.norvetec.baodian.mvp.ui.adapter.SwitchSeckendAdapter;

public class SwitchSecondItemClickListener implements SwitchSeckendAdapter.OnItemClickListener2 {
    public final SwitchSubjectsPresenter owner;
    public final int position;

    public SwitchSecondItemClickListener(SwitchSubjectsPresenter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onItemClick(View view, int pos) {

        int id = SwitchSubjectsPresenter.getChildList(owner).get(pos).getKsbClassID();
        SwitchSubjectsPresenter.requestRegistrationInfo(owner, id, 4, position);
    }
}
