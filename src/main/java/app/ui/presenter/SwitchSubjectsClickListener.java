/*
 * Handles a tap on a subject category. A row with child categories opens NewSwitchSubjectsSeckend
 * with type 1 and the child list. A leaf of type 0 opens the same screen with type 2 and its class
 * id. Any other leaf stays on this screen and runs request 3. Both navigation cases also pass the
 * PID, the name and the adapter's series id as "imageId".
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.norvetec.baodian.mvp.ui.activity.NewSwitchSubjectsSeckend;

import java.io.Serializable;

public class SwitchSubjectsClickListener implements AdapterView.OnItemClickListener {
  public final TypeJobPresenter owner;

  public SwitchSubjectsClickListener(TypeJobPresenter owner) {
    this.owner = owner;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intentSeckend = new Intent(TypeJobPresenter.getActivity(owner), NewSwitchSubjectsSeckend.class);
    // A null child list and an empty one are both treated as a leaf.
    if (TypeJobPresenter.getChilds(owner).get(position).getChilds() != null && TypeJobPresenter.getChilds(owner).get(position).getChilds().size() > 0) {
      // The cast is needed because putExtra takes Serializable. It throws ClassCastException at
      // runtime if the list is not Serializable.
      intentSeckend.putExtra("seckendChild", (Serializable) TypeJobPresenter.getChilds(owner).get(position).getChilds());
      intentSeckend.putExtra("type", 1);
      intentSeckend.putExtra("PID", TypeJobPresenter.getChilds(owner).get(position).getPID());
      intentSeckend.putExtra("imageId", owner.subjectAdapter.getSeriesId());
      intentSeckend.putExtra("Name", TypeJobPresenter.getChilds(owner).get(position).getKsbClassName());
      TypeJobPresenter.getActivity(owner).startActivity(intentSeckend);
    } else {
      if (TypeJobPresenter.getChilds(owner).get(position).getType() == 0) {
        intentSeckend.putExtra("type", 2);
        intentSeckend.putExtra("ksbClassId", TypeJobPresenter.getChilds(owner).get(position).getKsbClassID());
        intentSeckend.putExtra("PID", TypeJobPresenter.getChilds(owner).get(position).getPID());
        intentSeckend.putExtra("Name", TypeJobPresenter.getChilds(owner).get(position).getKsbClassName());
        intentSeckend.putExtra("imageId", owner.subjectAdapter.getSeriesId());
        TypeJobPresenter.getActivity(owner).startActivity(intentSeckend);
      } else {
        TypeJobPresenter.getChilds(owner).get(position).getAppID();
        // Any other leaf type stays on this screen: loading is shown and the keyboard is hidden
        // before request 3 runs.
        TypeJobPresenter.getActivity(owner).showLoading2();
        KeyboardUtils.hideSoftInput(TypeJobPresenter.getActivity(owner));
        owner.requestAsync(3);
      }
    }
  }
}
