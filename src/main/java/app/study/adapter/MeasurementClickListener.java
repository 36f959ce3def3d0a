package app.study.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.MeasurementActivity;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;

/**
 * Starts a chapter measurement, or explains that the chapter has no tests; every path closes the
 * popup.
 */
public class MeasurementClickListener implements View.OnClickListener {

    private final ChapterListAdapter4 holder;
    private final int position;
    private final String state;

    public MeasurementClickListener(ChapterListAdapter4 holder, int position, String state) {
        this.holder = holder;
        this.position = position;
        this.state = state;
    }

    @Override
    public void onClick(View v) {
        // Chapters without tests get the no-test dialog before any access check, so locked empty
        // chapters never show the purchase dialog.
        if (ChapterListAdapter4.getChapters(holder).get(position).getTestNum() > 0) {
            if (!state.equals("200") && ChapterListAdapter4.getChapters(holder).get(position).getLock() == 2
                    && ChapterListAdapter4.getChapters(holder).get(position).getSharingType() != 11) {
                //未登录时或者无权限访问点击测量按钮，弹出提示用户的弹窗
                holder.showPurchaseDialog();
                ChapterListAdapter4.getPopupWindow(holder).dismiss();
            } else {
                if (ChapterListAdapter4.getChapters(holder).get(position).getTestNum() > 0) {
                    Intent intent = new Intent(ChapterListAdapter4.getActivity(holder), MeasurementActivity.class);
                    // Mode 0 needs only the chapter ID; other modes also pass the book ID and
                    // chapter type with the material chapter ID.
                    if (ChapterListAdapter4.getMode(holder) == 0) {
                        intent.putExtra("cptid", ChapterListAdapter4.getChapters(holder).get(position).getID());
                    } else {
                        intent.putExtra("cptid", ChapterListAdapter4.getChapters(holder).get(position).getMaterialCptID());
                        intent.putExtra("bookID", ChapterListAdapter4.getChapters(holder).get(position).getBookID());
                        intent.putExtra("chapterType", ChapterListAdapter4.getChapters(holder).get(position).getChapterType());
                    }
                    intent.putExtra("type", ChapterListAdapter4.getMode(holder));
                    ChapterListAdapter4.getActivity(holder).startActivity(intent);
                    ChapterListAdapter4.getPopupWindow(holder).dismiss();
                }
            }

        } else {
            SlipDialog.getInstance().showNoTestDialog(ChapterListAdapter4.getActivity(holder));
            ChapterListAdapter4.getPopupWindow(holder).dismiss();
        }
        // Runs on every path, so the position must be valid even after the popup is dismissed.
        Log.e("TAGDAHFFGSFKLJSQG", "" + ChapterListAdapter4.getChapters(holder).get(position).getSharingType());
    }
}
