/*
 * Sends the tapped card item's question number back to the calling activity in the NextId extra,
 * then finishes with result code 200.
 */
package app.ui.listener3;

import android.content.Intent;
import android.view.View;

import app.util2.ItemClickCallback;

import com.norvetec.baodian.mvp.ui.activity.Answer_interface_Activity;

import java.util.Map;

/**
 * 代码方式实现的条目点击回调包装类
 *
 */

public class AnswerInterfaceItemClickListener implements ItemClickCallback {
    public final Answer_interface_Activity activity;

    public AnswerInterfaceItemClickListener(Answer_interface_Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(View v, int position){
        Intent intent = new Intent();
        // Each card item must be a Map whose "number" entry is an Integer; if the entry is
        // missing, intValue throws a NullPointerException.
        intent.putExtra("NextId", ((Integer) ((Map) Answer_interface_Activity.getCardItems(activity).get(position)).get("number")).intValue());
        activity.setResult(200, intent);
        activity.finish();
    }
}
