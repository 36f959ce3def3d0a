/*
 * Handles the favorites entry in a chapter's popup menu. For the chapter at the stored position it
 * either shows the purchase prompt or opens AnswerPageActivity titled for favorites. It reads
 * chapters, mode, activity and popup through ChapterListAdapter4's static accessors, and the popup
 * is dismissed on both paths.
 */
package app.study.adapter;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

public class FavoriteClickListener implements View.OnClickListener {


    private final ChapterListAdapter4 adapter;
    private final String state;
    private final int position;

    public FavoriteClickListener(ChapterListAdapter4 adapter, String state, int position) {
        this.adapter = adapter;
        this.state = state;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Blocked only when all three hold: state is not "200", lock equals 2 and sharing type is
        // not 11; e.g. lock 2 with sharing type 11 still opens the favorites.
        if (!state.equals("200") && ChapterListAdapter4.getChapters(adapter).get(position).getLock() == 2
                && ChapterListAdapter4.getChapters(adapter).get(position).getSharingType() != 11) {
            //未登录时或者无权限访问点击收藏按钮，弹出提示用户的弹窗
            adapter.showPurchaseDialog();
            ChapterListAdapter4.getPopupWindow(adapter).dismiss();

        } else {
            //跳转到对应章节的收藏
            Intent intent = new Intent(ChapterListAdapter4.getActivity(adapter), AnswerPageActivity.class);
            intent.putExtra("TitleName", "收藏");
            // Mode 0 keys the page by chapter ID, any other mode by the material chapter ID; the
            // mode itself is sent as type.
            if (ChapterListAdapter4.getMode(adapter) == 0) {
                intent.putExtra("CtpId", ChapterListAdapter4.getChapters(adapter).get(position).getID());
            } else {
                intent.putExtra("CtpId", ChapterListAdapter4.getChapters(adapter).get(position).getMaterialCptID());
            }
            intent.putExtra("currentNum", ChapterListAdapter4.getChapters(adapter).get(position).getTestErrorNum());
            intent.putExtra("type", ChapterListAdapter4.getMode(adapter));
            intent.putExtra("bookid", ChapterListAdapter4.getChapters(adapter).get(position).getBookID());
            intent.putExtra("chapter", ChapterListAdapter4.getChapters(adapter).get(position).getChapterType());
            intent.putExtra("Avtivity", "FAVE");
            ChapterListAdapter4.getActivity(adapter).startActivity(intent);
            ChapterListAdapter4.getPopupWindow(adapter).dismiss();

        }
    }
}
