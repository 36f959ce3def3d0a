/*
 * Opens Rob_points_ActivityChild for a tapped chapter child, taking the activity from the
 * RobPointsPresenter that owns the adapter.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.Rob_points_ActivityChild;

import java.io.Serializable;
import java.util.List;

public class ChapterItemClickListener8 implements AdapterView.OnItemClickListener {
    public final ChapterChildConsumer adapter;
    public final List items;

    public ChapterItemClickListener8(ChapterChildConsumer adapterUB, List items) {
        this.adapter = adapterUB;
        this.items = items;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent =
            new Intent(RobPointsPresenter.getActivity(adapter.owner), Rob_points_ActivityChild.class);
        // Each entry must be a Chapter_Classa_List_Bean.ChildsBeanXX. Its name, chapter id and
        // book id go in as separate extras, and the whole entry, cast to Serializable, goes in as
        // "childData".
        intent.putExtra("name", ((Chapter_Classa_List_Bean.ChildsBeanXX) items.get(position)).getChapterName());
        intent.putExtra("childData", (Serializable) items.get(position));
        intent.putExtra("cptId", ((Chapter_Classa_List_Bean.ChildsBeanXX) items.get(position)).getMaterialCptID());
        intent.putExtra("bookId", ((Chapter_Classa_List_Bean.ChildsBeanXX) items.get(position)).getBookID());
        RobPointsPresenter.getActivity(adapter.owner).startActivity(intent);
    }
}
