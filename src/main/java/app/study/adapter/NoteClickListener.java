/*
 * Handles the notes entry in a chapter's popup menu. Depending on login state and the chapter's
 * lock and sharing type, it either shows the purchase prompt or opens AnswerPageActivity titled
 * for notes for that chapter, then dismisses the popup either way. Its extras match the favorites
 * handler except the NOTE marker.
 */
package app.study.adapter;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

public class NoteClickListener implements View.OnClickListener {

    private final ChapterListAdapter4 adapter;
    private final String state;
    private final int position;

    public NoteClickListener(ChapterListAdapter4 adapter, String state, int position) {
        this.adapter = adapter;
        this.state = state;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        // Prompt only when all hold: state not "200", lock 2, sharing type not 11; a state of
        // "200" always opens the notes.
        if (!state.equals("200") && ChapterListAdapter4.getChapters(adapter).get(position).getLock() == 2
                && ChapterListAdapter4.getChapters(adapter).get(position).getSharingType() != 11) {
            //未登录时或者无权限访问点击笔记按钮，弹出提示用户的弹窗
            adapter.showPurchaseDialog();
            ChapterListAdapter4.getPopupWindow(adapter).dismiss();
        } else {
            //跳转到对应章节的笔记
            Intent intent = new Intent(ChapterListAdapter4.getActivity(adapter), AnswerPageActivity.class);
            intent.putExtra("TitleName", "笔记");
            // Mode 0 uses the chapter ID as CtpId, other modes the material chapter ID; the mode
            // itself is also sent as type.
            if (ChapterListAdapter4.getMode(adapter) == 0) {
                intent.putExtra("CtpId", ChapterListAdapter4.getChapters(adapter).get(position).getID());
            } else {
                intent.putExtra("CtpId", ChapterListAdapter4.getChapters(adapter).get(position).getMaterialCptID());
            }
            intent.putExtra("currentNum", ChapterListAdapter4.getChapters(adapter).get(position).getTestErrorNum());
            intent.putExtra("type", ChapterListAdapter4.getMode(adapter));
            intent.putExtra("bookid", ChapterListAdapter4.getChapters(adapter).get(position).getBookID());
            intent.putExtra("chapter", ChapterListAdapter4.getChapters(adapter).get(position).getChapterType());
            intent.putExtra("Avtivity", "NOTE");
            ChapterListAdapter4.getActivity(adapter).startActivity(intent);
            ChapterListAdapter4.getPopupWindow(adapter).dismiss();
        }
    }
}
