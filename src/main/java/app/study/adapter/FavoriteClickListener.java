package app.study.adapter;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.AnswerPageActivity;

/**
 * Opens the favourites of one chapter from the chapter popup, with the same access rule as the
 * note button.
 */
public class FavoriteClickListener implements View.OnClickListener {


    private final ChapterListAdapter4 holder;
    private final String state;
    private final int position;

    public FavoriteClickListener(ChapterListAdapter4 holder, String state, int position) {
        this.holder = holder;
        this.state = state;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Same gate as the note and measurement buttons: state not "200", lock 2 and sharing type
        // other than 11.
        if (!state.equals("200") && ChapterListAdapter4.getChapters(holder).get(position).getLock() == 2
                && ChapterListAdapter4.getChapters(holder).get(position).getSharingType() != 11) {
            //未登录时或者无权限访问点击收藏按钮，弹出提示用户的弹窗
            holder.showPurchaseDialog();
            ChapterListAdapter4.getPopupWindow(holder).dismiss();

        } else {
            //跳转到对应章节的收藏
            Intent intent = new Intent(ChapterListAdapter4.getActivity(holder), AnswerPageActivity.class);
            intent.putExtra("TitleName", "收藏");
            if (ChapterListAdapter4.getMode(holder) == 0) {
                intent.putExtra("CtpId", ChapterListAdapter4.getChapters(holder).get(position).getID());
            } else {
                intent.putExtra("CtpId", ChapterListAdapter4.getChapters(holder).get(position).getMaterialCptID());
            }
            intent.putExtra("currentNum", ChapterListAdapter4.getChapters(holder).get(position).getTestErrorNum());
            intent.putExtra("type", ChapterListAdapter4.getMode(holder));
            intent.putExtra("bookid", ChapterListAdapter4.getChapters(holder).get(position).getBookID());
            intent.putExtra("chapter", ChapterListAdapter4.getChapters(holder).get(position).getChapterType());
            // "FAVE" tells the answer page to show favourites; the key name must stay "Avtivity"
            // to match the reader.
            intent.putExtra("Avtivity", "FAVE");
            ChapterListAdapter4.getActivity(holder).startActivity(intent);
            ChapterListAdapter4.getPopupWindow(holder).dismiss();

        }
    }
}
