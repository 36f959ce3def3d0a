/*
 * Click handler that opens OfUserfNumberActivity from the confirm screen, passing a single string
 * flag.
 */
package app.ui.listener3;

import android.content.Intent;
import android.view.View;

import com.norvetec.baodian.R;
import com.norvetec.baodian.mvp.ui.activity.ConfirmOffUserDataActivity;
import com.norvetec.baodian.mvp.ui.activity.OfUserfNumberActivity;

public class ConfirmOffUserNumberClickListener implements View.OnClickListener {
    public final ConfirmOffUserDataActivity activity;

        public ConfirmOffUserNumberClickListener(ConfirmOffUserDataActivity activity) {
       this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        Intent intent=new Intent();
        intent.setClass(activity, OfUserfNumberActivity.class);
        // The key is the decimal text of the resource id R.string.intent_tag_type, not the
        // string's contents. The value is the String "true", not a boolean, so the receiving
        // screen must read the same key as a string.
        intent.putExtra(String.valueOf(R.string.intent_tag_type),"true");
        activity.startActivity(intent);
    }
}
