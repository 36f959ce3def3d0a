/*
 * Handles a tap on a chapter row by opening AnswerPageActivity for that chapter. Before the page
 * starts, it drops one cached entry and records the tapped position in the owning presenter. The
 * extras carry the chapter's name, id and book id, plus a mode code chosen from the current app.
 */
package app.ui.presenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.codes.CodeListBuilder;
import app.util.ACache;
import app.util.UserManager;

import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

public class ChapterItemClickListener3 implements AdapterView.OnItemClickListener {
  public final ChapterListPresenter owner;

  public ChapterItemClickListener3(ChapterListPresenter owner) {
    this.owner = owner;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The "ZJLXRE" cache entry is removed before the new answer page is created.
    ACache.getInstance().remove("ZJLXRE");
    Intent zongheTestIntent =
            new Intent(ChapterListPresenter.getActivity(owner), AnswerPageActivity.class);
    // position indexes the presenter's chapter list directly, so it must be in range for that
    // list.
    zongheTestIntent.putExtra("TitleName", ChapterListPresenter.getChapters(owner).get(position).getChapterName());
    zongheTestIntent.putExtra("CtpId", ChapterListPresenter.getChapters(owner).get(position).getMaterialCptID());
    zongheTestIntent.putExtra("bookid", ChapterListPresenter.getChapters(owner).get(position).getBookID());
    // The selected index is stored before navigation, so the presenter can tell which row was
    // opened.
    ChapterListPresenter.setSelectedIndex(owner, position);
    // The "Avtivity" extra is "QF3000" when the app's English name is among the codes from
    // fillZyShortCodes. Otherwise it is "QF1000".
    if (CodeListBuilder.containsCode(CodeListBuilder.getInstance().fillZyShortCodes(), UserManager.getInstance().getAppEName())) {
      zongheTestIntent.putExtra("Avtivity", "QF3000");
    } else {
      zongheTestIntent.putExtra("Avtivity", "QF1000");
    }
    zongheTestIntent.putExtra("tags", 1);
    ChapterListPresenter.getActivity(owner).startActivity(zongheTestIntent);
  }
}
