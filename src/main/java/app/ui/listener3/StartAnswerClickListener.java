/*
 * Click handler on the error-question page that opens Answer_interface_Activity for a result. It
 * passes three extras: an item count, the pager's current index, and the user's answer records as
 * a JSON string.
 */
package app.ui.listener3;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

import com.norvetec.baodian.mvp.ui.activity.Answer_interface_Activity;
import com.norvetec.baodian.mvp.ui.activity.ErrorTestActivity;

import java.util.List;

public class StartAnswerClickListener implements View.OnClickListener {
    public final ErrorTestActivity activity;
    public final List items;

    public StartAnswerClickListener(ErrorTestActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override

    public void onClick(View v) {
        Intent intent = new Intent(activity, Answer_interface_Activity.class);
        int allAnswerSize = 0;
        for (int i = 0; i < items.size(); i++) {
            allAnswerSize = items.size();
        }
        intent.putExtra("AllAnswerSize", allAnswerSize);
        intent.putExtra("CurrentItem", activity.AnswerViewpagerError.getCurrentItem());
        // Gson turns the answer records into one string, so the receiving page has to parse it
        // back into a matching type.
        intent.putExtra("cardData", new Gson().toJson(ErrorTestActivity.getUserAnswerInfos(activity)));

        // Request code 100 marks this launch, so the result can be told apart when it comes back
        // to the activity's onActivityResult.
        activity.startActivityForResult(intent, 100);

    }
}
