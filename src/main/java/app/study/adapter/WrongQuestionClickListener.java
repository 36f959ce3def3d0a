/*
 * Opens the wrong-question answers for one chapter row of a ChapterListAdapter4 popup, reading the
 * chapter by position from the adapter's list. The popup is dismissed on both paths, after the
 * purchase dialog or after the answer page starts.
 */
package app.study.adapter;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

/**
 * 错题点击监听器：章节已锁定且未共享时弹出购买提示，
 * 否则跳转到 AnswerPageActivity 展示错题。
 */
public class WrongQuestionClickListener implements View.OnClickListener {

    public final ChapterListAdapter4 menu;
    public final String statusCode;
    public final int position;

    public WrongQuestionClickListener(ChapterListAdapter4 menu, String statusCode, int position) {
        this.menu = menu;
        this.statusCode = statusCode;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // All three conditions must hold to block: a status other than 200, lock 2, and a
        // sharingType other than 11. Lock 2 with sharingType 11 still opens the page. statusCode
        // must be non-null.
        if (!statusCode.equals("200")
                && ChapterListAdapter4.getChapters(menu).get(position).getLock() == 2
                && ChapterListAdapter4.getChapters(menu).get(position).getSharingType() != 11) {
            menu.showPurchaseDialog();
            ChapterListAdapter4.getPopupWindow(menu).dismiss();
        } else {
            Intent intent = new Intent(ChapterListAdapter4.getActivity(menu), AnswerPageActivity.class);
            intent.putExtra("TitleName", "错题");
            // Mode 0 sends the chapter ID as CtpId, and other modes send the material chapter ID;
            // the mode also goes out as type.
            if (ChapterListAdapter4.getMode(menu) == 0) {
                intent.putExtra("CtpId", ChapterListAdapter4.getChapters(menu).get(position).getID());
            } else {
                intent.putExtra("CtpId", ChapterListAdapter4.getChapters(menu).get(position).getMaterialCptID());
            }
            intent.putExtra("currentNum", ChapterListAdapter4.getChapters(menu).get(position).getTestErrorNum());
            intent.putExtra("type", ChapterListAdapter4.getMode(menu));
            intent.putExtra("bookid", ChapterListAdapter4.getChapters(menu).get(position).getBookID());
            intent.putExtra("chapter", ChapterListAdapter4.getChapters(menu).get(position).getChapterType());
            // Extras are read back by exact key, so keys such as Avtivity and CtpId must keep
            // their spelling.
            intent.putExtra("Avtivity", "ERROR");
            ChapterListAdapter4.getActivity(menu).startActivity(intent);
            ChapterListAdapter4.getPopupWindow(menu).dismiss();
        }
    }

}
