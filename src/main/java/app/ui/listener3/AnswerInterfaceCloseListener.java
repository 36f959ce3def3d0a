/*
 * Closes the answer-card screen on click, returning result code 203 to the activity that started
 * it.
 */
package app.ui.listener3;

import android.view.View;

import com.norvetec.baodian.mvp.ui.activity.Answer_interface_Activity;

/**
 * 代码方式实现的点击回调包装类
 *
 */

public class AnswerInterfaceCloseListener implements android.view.View.OnClickListener {
    public final Answer_interface_Activity activity;

    public AnswerInterfaceCloseListener(Answer_interface_Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view){
        // setResult has to come before finish, or the caller would not receive 203.
        activity.setResult(203);
        activity.finish();
    }


}
