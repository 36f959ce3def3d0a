/*
 * Opens RobChild_Level_Activity for the tapped row of the owner's chapter list. It passes the
 * chapter's name, its material chapter ID, the whole chapter bean, fixed flag extras and the row
 * position. The row index `which` must be a valid index into that list. The activity is started
 * for a result with request code 1.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.RobChild_Level_Activity;

import java.io.Serializable;

public class ChapterItemClickListener5 implements AdapterView.OnItemClickListener {
    public final RobPointsPresenter2 owner;
    public ChapterItemClickListener5(RobPointsPresenter2 outer) {
        this.owner = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int which, long index) {
        Intent intent = new Intent(RobPointsPresenter2.getActivity(owner), RobChild_Level_Activity.class);
        intent.putExtra("TitleName", RobPointsPresenter2.getChapterList(owner).get(which).getChapterName());
        intent.putExtra("CtpId", RobPointsPresenter2.getChapterList(owner).get(which).getMaterialCptID());
        // Typing the bean as Serializable selects the putExtra overload that carries the whole
        // bean object, not just its fields.
        Serializable childfour = RobPointsPresenter2.getChapterList(owner).get(which);
        intent.putExtra("childfour", childfour);
        intent.putExtra("isActivity", "Yes");
        intent.putExtra("STATUS", "zhangjie");
        intent.putExtra("type", 3);
        intent.putExtra("positions", which);
        RobPointsPresenter2.getActivity(owner).startActivityForResult(intent, 1);
    }
}
