/*
 * Handles the test entry in a chapter's popup menu. A chapter with no tests gets a no-test dialog;
 * a locked one, when state is not "200", gets the purchase prompt; otherwise MeasurementActivity
 * opens for that chapter. The popup is dismissed after each of these actions, and the chapter's
 * sharing type is logged at the end.
 */
package app.study.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.MeasurementActivity;
import com.norvetec.baodian.mvp.ui.views.SlipDialog;

public class MeasurementClickListener implements View.OnClickListener {

    private final ChapterListAdapter4 adapter;
    private final int position;
    private final String state;

    public MeasurementClickListener(ChapterListAdapter4 adapter, int position, String state) {
        this.adapter = adapter;
        this.position = position;
        this.state = state;
    }

    @Override
    public void onClick(View v) {
        // A test count of zero or below skips the lock check and goes straight to the no-test
        // dialog.
        if (ChapterListAdapter4.getChapters(adapter).get(position).getTestNum() > 0) {
            // Same lock rule as the favorites and notes handlers: blocked only when state is not
            // "200", lock is 2 and sharing type is not 11.
            if (!state.equals("200") && ChapterListAdapter4.getChapters(adapter).get(position).getLock() == 2
                    && ChapterListAdapter4.getChapters(adapter).get(position).getSharingType() != 11) {
                //未登录时或者无权限访问点击测量按钮，弹出提示用户的弹窗
                adapter.showPurchaseDialog();
                ChapterListAdapter4.getPopupWindow(adapter).dismiss();
            } else {
                if (ChapterListAdapter4.getChapters(adapter).get(position).getTestNum() > 0) {
                    Intent intent = new Intent(ChapterListAdapter4.getActivity(adapter), MeasurementActivity.class);
                    // Mode 0 sends just the chapter ID; other modes send the material chapter ID
                    // plus book ID and chapter type.
                    if (ChapterListAdapter4.getMode(adapter) == 0) {
                        intent.putExtra("cptid", ChapterListAdapter4.getChapters(adapter).get(position).getID());
                    } else {
                        intent.putExtra("cptid", ChapterListAdapter4.getChapters(adapter).get(position).getMaterialCptID());
                        intent.putExtra("bookID", ChapterListAdapter4.getChapters(adapter).get(position).getBookID());
                        intent.putExtra("chapterType", ChapterListAdapter4.getChapters(adapter).get(position).getChapterType());
                    }
                    intent.putExtra("type", ChapterListAdapter4.getMode(adapter));
                    ChapterListAdapter4.getActivity(adapter).startActivity(intent);
                    ChapterListAdapter4.getPopupWindow(adapter).dismiss();
                }
            }

        } else {
            SlipDialog.getInstance().showNoTestDialog(ChapterListAdapter4.getActivity(adapter));
            ChapterListAdapter4.getPopupWindow(adapter).dismiss();
        }
        Log.e("TAGDAHFFGSFKLJSQG", "" + ChapterListAdapter4.getChapters(adapter).get(position).getSharingType());
    }
}
