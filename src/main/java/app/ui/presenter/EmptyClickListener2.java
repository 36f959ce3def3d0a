/*
 * Click handler whose click does nothing; it is built with a presenter reference that the click
 * never reads.
 */
package app.ui.presenter;

import android.view.View;

public class EmptyClickListener2 implements View.OnClickListener {
    public final FindQuestionsPresenter owner;

    public EmptyClickListener2(FindQuestionsPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // 空点击事件处理
    }
}
